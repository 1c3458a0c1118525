// Stand-in for Google Mobile Ads (an ad service, not served).
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** The banner's height in dp. */
    public void setAdSize(int height) {
        setMinimumHeight((int) (height * getResources().getDisplayMetrics().density));
    }

    public void loadAd(AdRequest request) {
        // Fetches nothing, unlike Google Mobile Ads; it only paints the banner.
        setBackgroundColor(Color.rgb(46, 125, 50));
    }

    /** A full-screen ad's placeholder: one solid shape in a dialog. */
    public static Dialog showFullScreen(Activity activity, int color) {
        View shape = new View(activity);
        shape.setBackgroundColor(color);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
        dialog.setContentView(shape);
        dialog.show();
        return dialog;
    }
}
