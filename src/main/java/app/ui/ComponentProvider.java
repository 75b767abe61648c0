package app.ui;

/**
 * Id 0 returns the current regular font, read fresh on each call. Any other id returns the primary
 * button style.
 */
public final class ComponentProvider implements supplier.ValueSupplier {
  public final int id;

  public final WidgetFactory component;

  public ComponentProvider(WidgetFactory component, int id) {
    this.id = id;
    this.component = component;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0: {
        return component.localizer.regularFont();
      }
      default: {
        return component.primaryButtonStyle;
      }
    }
  }
}
