/*
 * Reports whether a package is installed by asking the activity's PackageManager for its
 * application info; a NameNotFoundException means it is not installed, and the uri argument is
 * never read.
 */
package app.ui;

import android.app.Activity;
import android.content.pm.PackageManager;

public class InstalledAppChecker implements promotion.AppChecker {

  public final Activity activity;

  public InstalledAppChecker(Activity activity) {
    this.activity = activity;
  }

  @Override
  public boolean isInstalled(String packageName, String uri) {
    try {
      PackageManager manager = activity.getPackageManager();
      manager.getApplicationInfo(packageName, 0);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }
}
