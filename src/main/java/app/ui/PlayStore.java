/*
 * Opens a store page by starting an Android view intent through the given activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * The Play Store: a store page opens through a market link carrying the referrer.
 */
public class PlayStore implements promotion.AppStore {

  public final Activity activity;

  public PlayStore(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void openPage(String packageName, String referrer) {
    activity.startActivity(new Intent(Intent.ACTION_VIEW,
        Uri.parse("market://details?id=" + packageName + "&referrer=" + referrer)));
  }
}
