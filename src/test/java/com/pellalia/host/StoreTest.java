/*
 * Covers Play Store prices and purchases through state 0, with the menu as the product index, and
 * ONE store purchases through buyOneStore; setPaid on each client picks paid or unpaid outcomes.
 */
package com.pellalia.host;

import static com.pellalia.host.Game.engine;
import static com.pellalia.host.Game.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.payment.BillingState;

import com.android.billingclient.api.BillingClient;
import com.gaa.sdk.iap.PurchaseClient;
import com.pellalia.util.AppActivity;

import org.cocos2dx.lib.ShadowAppJni;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    AppActivity activity;

    @Before
    public void launch() throws Exception {
        // Reset so each test starts with Play billing unconnected.
        BillingState.isConnected = false;
        activity = Game.launch();
    }

    @After
    public void unpaid() {
        // Undoes the setPaid(true) calls of paidPurchasesTellTheEngine1 so they cannot reach later
        // tests.
        BillingClient.setPaid(false);
        PurchaseClient.setPaid(false);
    }

    @Test
    public void playStoreConnectsWithPricesThenBuysUnpaid() throws Exception {
        request(0, 13);
        // The first request reports prices but no purchase result; the second one buys and reports
        // 0.
        assertNull(engine("AppResult"));
        assertEquals("KRW", engine("MonetaryUnit"));
        assertEquals("\u20a91000", engine("Price0"));
        assertEquals("\u20a97000", engine("Price13"));
        assertNull(engine("Price6"));
        request(0, 13);
        assertEquals(0, engine("AppResult"));
    }

    @Test
    public void oneStoreBuysUnpaid() {
        activity.buyOneStore(3);
        assertEquals(0, engine("AppResult"));
    }

    @Test
    public void paidPurchasesTellTheEngine1() throws Exception {
        BillingClient.setPaid(true);
        request(0, 0);
        request(0, 0);
        assertEquals(1, engine("AppResult"));
        PurchaseClient.setPaid(true);
        // buyOneStore does not go through request, which is what clears AppResult, so it is
        // cleared here by hand.
        ShadowAppJni.values.remove("AppResult");
        activity.buyOneStore(0);
        assertEquals(1, engine("AppResult"));
    }
}
