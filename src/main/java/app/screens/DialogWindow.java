/*
 * A white, non-full-screen screen that keeps a Dialogs reference and sizes itself against its
 * parent. The constructor sets the background and then runs relayout. relayout validates the
 * table, builds width and height constraints from this actor's size, its parent's size and inner
 * and outer anchors, and places the actor at the resolved values.
 */
package app.screens;

import actors.ActorUtils;
import anchoring.Anchors;
import layout.BackgroundFactory;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.google.auto.factory.AutoFactory;
import dialogs.Dialogs;
import mb.ScreenSize;
import sizing.SizeConstraint;

@AutoFactory
public class DialogWindow extends Screen {
  public final Dialogs dialogs;

  public DialogWindow(Dialogs dialogs, ScreenSize messageProvider) {
    this.dialogs = dialogs;
    setBackground(BackgroundFactory.ofColor(Color.WHITE));
    relayout(messageProvider);
  }

  @Override
  public boolean isFullScreen() {
    return false;
  }

  @Override
  public String getTitle() {
    return "DialogWindow";
  }

  @Override
  public void onShow() {
  }

  @Override
  public void relayout(ScreenSize messageProvider) {
    validate();
    setFillParent(false);
    Actor parent = getParent();
    // A freshly built actor has no parent, so the call from the constructor only validates; the
    // size is applied on a later relayout, after the window has been added to a parent.
    if (parent != null) {
      Anchors inner = Anchors.inner();
      Anchors outer = Anchors.outer();
      SizeConstraint worldWidth = new SizeConstraint(
          getWidth(), inner.horizontal,
          parent.getWidth(), outer.horizontal);
      SizeConstraint worldHeight = new SizeConstraint(
          getHeight(), inner.vertical,
          parent.getHeight(), outer.vertical);
      ActorUtils.place(this, worldWidth.resolve(), worldHeight.resolve());
    }
  }
}
