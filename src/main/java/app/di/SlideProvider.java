/*
 * Kind 0 passes through a SlideSet from the wrapped provider after a non-null check; any other
 * kind builds a SceneProvider from the wrapped TutorialScreenFactory and a fresh list of slide
 * image names. The module is only null-checked.
 */
package app.di;

import javax.inject.Provider;

import app.screens.TutorialScreenFactory;
import app.slides.SlideSet;

import java.util.ArrayList;
import java.util.Objects;

public final class SlideProvider implements Provider {
  public final int kind;
  public final ProviderModuleBase module;
  public final Provider provider;

  public SlideProvider(ProviderModuleBase providerModule, Provider provider, int kind) {
    this.kind = kind;
    this.module = providerModule;
    this.provider = provider;
  }

  @Override
  public Object get() {
    int i = this.kind;
    if (i != 0) {
      ProviderModuleBase providerModule = this.module;
      TutorialScreenFactory tutorialScreenFactory = (TutorialScreenFactory)this.provider.get();
      Objects.requireNonNull(providerModule);
      ArrayList<String> arrayList = new ArrayList<String>();
      // The bounds are inclusive, giving Slide1.jpeg, Slide2.jpeg and Slide3.jpeg in that order;
      // raising the upper bound adds more names.
      for (int n = 1; n <= 3; ++n) {
        arrayList.add("Slide" + n + ".jpeg");
      }
      return new SceneProvider(tutorialScreenFactory, arrayList);
    }
    ProviderModuleBase providerModule = this.module;
    SlideSet slideSet = (SlideSet)this.provider.get();
    Objects.requireNonNull(providerModule);
    Objects.requireNonNull(slideSet, "Cannot return null from a non-@Nullable @Provides method");
    return slideSet;
  }

}
