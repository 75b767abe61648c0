/*
 * Holds one mutable ProgressDialog reference, null until something assigns it.
 */
package app.ui;

import android.app.ProgressDialog;

public class ProgressHolder {

    public ProgressDialog progressDialog;
}
