package com.dradato.uiutils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.webkit.WebView;

public class UiUtils {

    private static ProgressDialog progress;

    /**
     * Lets the page load the image from the assets or the file system.
     */
    public static void configureWebView(WebView webView) {
        webView.getSettings().setAllowFileAccess(true);
    }

    public static void showProgress(Activity activity, String message) {
        progress = ProgressDialog.show(activity, null, message);
    }

    /**
     * May be called off the UI thread: the dialog posts its own dismissal there.
     */
    public static void hideProgress() {
        progress.dismiss();
        progress = null;
    }
}
