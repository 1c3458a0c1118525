/*
 * Places one banner ad view at the bottom of the given FrameLayout. The view is created on first
 * use and reused after that, and show also fetches a fresh ad whenever the view already existed.
 */
package ads;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * The banner ad at the bottom of the game's layout.
 */
public class BannerAdGallery {
    private final Activity activity;
    private final FrameLayout layout;
    private final String adUnitId;
    /**
     * Null until showBanner first runs; show tests it to tell a first showing from a later one.
     */
    private AdView adView;

    public BannerAdGallery(Activity activity, FrameLayout layout, String adUnitId) {
        this.activity = activity;
        this.layout = layout;
        this.adUnitId = adUnitId;
    }

    /** Shows the banner with a newly loaded ad. */
    public void show() {
        // Checked before showBanner, which creates the view and loads its first ad, so a first
        // showing sends one ad request, not two.
        boolean loaded = adView != null;
        showBanner();
        if (loaded)
            adView.loadAd(new AdRequest.Builder().build());
    }

    /** Shows the banner, loading its first ad. */
    public void showBanner() {
        if (adView == null) {
            adView = new AdView(activity);
            adView.setAdUnitId(adUnitId);
            adView.setAdSize(50);
            layout.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            adView.loadAd(new AdRequest.Builder().build());
        }
        adView.setVisibility(View.VISIBLE);
    }
}
