/*
 * Keeps at most one loaded full-screen ad. The constructor starts a load, the load callback stores
 * the result, and show displays that ad once, drops it and starts the next load.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * A full-screen ad, loaded ahead and loaded again after each showing.
 */
public class InterstitialAdGallery {
    private final Activity activity;
    private final String adUnitId;
    private InterstitialAd ad;

    public InterstitialAdGallery(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        load();
    }

    private void load() {
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd loaded) {
                ad = loaded;
            }
        });
    }

    public void show() {
        // With nothing loaded yet, the call does nothing and tells the engine nothing.
        if (ad == null)
            return;
        ad.show(activity);
        // Cleared so that a second call before the next load finishes returns early.
        ad = null;
        load();
    }
}
