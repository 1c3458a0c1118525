/*
 * Drives the ad menus through Game.request with state 1 and checks what appears: the banner as the
 * layout's first child, a dialog for menu 0 only, and result 1 from menus 2 to 4.
 */
package com.pellalia.host;

import static com.pellalia.host.Game.engine;
import static com.pellalia.host.Game.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.gms.ads.AdView;
import com.pellalia.util.AppActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    AppActivity activity;

    @Before
    public void launch() throws Exception {
        activity = Game.launch();
    }

    void assertBannerShown() {
        // Expects the banner to be the first child of the activity's resize layout.
        View banner = activity.resizeLayout().getChildAt(0);
        assertTrue(banner instanceof AdView);
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void menu0ShowsBannerAndInterstitial() throws Exception {
        request(1, 0);
        assertBannerShown();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void menu1ShowsBannerOnly() throws Exception {
        request(1, 1);
        assertBannerShown();
        // No dialog at all may have been shown in this test, not just none left open.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void rewardedMenusTellTheEngineOfTheReward() throws Exception {
        for (int menu = 2; menu <= 4; menu++) {
            request(1, menu);
            // request clears AppResult first, so each menu must set 1 itself.
            assertEquals(1, engine("AppResult"));
        }
    }
}
