/*
 * Holds one preloaded rewarded ad and reports to the engine through AppJni.setAppResult: 0 when
 * none is loaded yet, 1 from the reward callback. After each showing the ad is dropped and the
 * next load starts.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.pellalia.util.AppJni;

/**
 * A rewarded ad, loaded ahead; the engine is told (result 1) when its reward is earned.
 */
public class RewardedAdGallery {
    private final Activity activity;
    private final String adUnitId;
    private RewardedAd ad;

    public RewardedAdGallery(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        load();
    }

    private void load() {
        RewardedAd.load(activity, adUnitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd loaded) {
                ad = loaded;
            }
        });
    }

    public void show() {
        if (ad == null) {
            AppJni.setAppResult(0);
            return;
        }
        // Only earning the reward sends 1; closing the ad without a reward sends nothing from
        // here.
        ad.show(activity, reward -> AppJni.setAppResult(1));
        ad = null;
        load();
    }
}
