// Stand-in for Google Mobile Ads (an ad service, not served).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Succeeds at once, unlike real loads, which may fail.
        callback.onAdLoaded(new InterstitialAd());
    }

    public void show(Activity activity) {
        AdView.showFullScreen(activity, Color.rgb(21, 101, 192));
    }
}
