/*
 * A borderless Android dialog that asks the user to rate the app. It shows a title, an icon and a
 * positive and a negative button, all taken from DialogParams. Pressing the negative button only
 * closes it. Pressing the positive button closes it, queues a task on the dependency executor, and
 * opens the store page through the injected AppStore. Views are looked up and styled in onCreate,
 * so they are null until the dialog is first shown.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.popoko.tictactoe.R;

import java.util.concurrent.Executor;

import events.Event;
import events.EventBus;
import tasks.IndexedTask;

public class RatingDialog extends android.app.Dialog implements View.OnClickListener {

  // Members
  public final Context context;
  public final DialogParams params;
  /**
   * This is copied once at construction, so changing params.layoutStyle afterwards does not affect
   * this dialog.
   */
  public int layoutStyle;


  //region Views

  /**
   * The title of the dialog
   */
  public TextView titleView;

  /**
   * The icon of the dialog
   */
  public ImageView iconView;

  /**
   * The positive and negative buttons of the dialog
   */
  public TextView positiveButton, negativeButton;

  public SharedPreferences preferences;
  //endregion

  public RatingDialog(Context context,
                      DialogParams params) {
    // A theme id of 0 makes Android use the context's default dialog theme.
    super(context, 0);
    this.context = context;
    this.params = params;
    this.layoutStyle = params.layoutStyle;
  }

  @Override
  public void onClick(View view) {
    // Both branches dismiss the dialog first, so it is already closing before the store page
    // opens.
    if (view.getId() == R.id.dialog_rating_button_negative) {
      dismiss();

    } else if (view.getId() == R.id.dialog_rating_button_positive) {
      dismiss();
      // The task runs on the injected executor, not on the click thread, and is queued before the
      // store page is requested.
      params.dependencies.executor.execute(new IndexedTask(this, 12));
      // The second argument is the running app's package name with dots changed to underscores;
      // for example, "a.b.c" becomes "a_b_c".
      params.dependencies.store.openPage(
          params.packageName, context.getPackageName().replace(".", "_"));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Android requires window features to be requested before setContentView; calling them after
    // the content is set throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    // A transparent window background lets the layout's own background define the visible shape
    // instead of the default dialog frame.
    getWindow().setBackgroundDrawable(
        new ColorDrawable(Color.TRANSPARENT));
    setContentView(R.layout.promotion_dialog);

    titleView = (TextView) findViewById(R.id.dialog_rating_title);
    negativeButton = (TextView) findViewById(R.id.dialog_rating_button_negative);
    positiveButton = (TextView) findViewById(R.id.dialog_rating_button_positive);
    iconView = (ImageView) findViewById(R.id.dialog_rating_icon);

    titleView.setText(params.title);
    positiveButton.setText(params.positiveText);
    negativeButton.setText(params.negativeText);

    // The accent color comes from the theme rather than a color resource. With resolveRefs set to
    // true, outValue.data holds the final color when colorAccent resolves to a color.
    TypedValue outValue = new TypedValue();
    context.getTheme().resolveAttribute(R.attr.colorAccent, outValue, true);
    int accentColor = outValue.data;

    // Context.getColor(int) is only available from API 23 onward.
    titleView.setTextColor(context.getColor(R.color.black));
    positiveButton.setTextColor(accentColor);
    negativeButton.setTextColor(
        context.getColor(R.color.grey_500));

    // The app icon is always fetched, and is used only when params.icon is null.
    Drawable appIcon = context.getPackageManager().getApplicationIcon(
        context.getApplicationInfo());
    iconView.setImageDrawable(
        (params.icon != null) ? params.icon : appIcon);

    positiveButton.setOnClickListener(this);
    negativeButton.setOnClickListener(this);

    // Style 1 hides the negative button. DialogParams defaults to 1, so the dialog shows only the
    // positive button unless the caller sets another style before construction.
    switch (layoutStyle) {
      case 1:
        negativeButton.setVisibility(View.GONE);
        break;
      default:
        break;
    }
  }

  /**
   * Holds the dialog's texts, icon, layout style, store identifier and dependencies. icon and
   * layoutStyle are mutable, but they must be set before the RatingDialog is constructed to take
   * effect.
   */
  public static class DialogParams {
    /**
     * The DialogDependencies linked to this dialog
     */
    public final DialogDependencies dependencies;

    /**
     * The context of this dialog
     */
    public final Context context;

    /**
     * Identifier passed to the store when the positive button is clicked
     */
    public final String packageName;

    /**
     * The texts of the title and the buttons
     */
    public final String title, positiveText, negativeText;

    /**
     * Overrides the drawable of the icon displayed in the dialog
     */
    public Drawable icon;

    /**
     * Layout style; style 1 hides the negative button
     */
    public int layoutStyle = 1;

    public DialogParams(DialogDependencies dependencies,
                        Context context,
                        String title,
                        String positiveText,
                        String negativeText,
                        String packageName) {
      this.dependencies = dependencies;
      this.context = context;
      this.packageName = packageName;
      this.title = title;
      this.positiveText = positiveText;
      this.negativeText = negativeText;
    }
  }

  /**
   * Groups the collaborators the dialog relies on. RatingDialog uses only store and executor.
   */
  public static final class DialogDependencies {

    /**
     * The store linked to this dialog
     */
    public final promotion.AppStore store;

    public final EventBus<Event> analytics;
    public final promotion.AppChecker appChecker;
    public final Executor executor;

    /**
     * @param store the store which is being linked to
     */
    public DialogDependencies(promotion.AppStore store,
                              EventBus<Event> analytics,
                              promotion.AppChecker appChecker, Executor executor) {
      this.store = store;
      this.analytics = analytics;
      this.appChecker = appChecker;
      this.executor = executor;
    }
  }
}
