// Stand-in for Google Play Billing (a billing service, not served).
// It lists the products asked for and answers every purchase unpaid, unless a test's own call sets it paid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    private static boolean paid;
    private final PurchasesUpdatedListener listener;

    public BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** Tests only: whether the next purchases are paid. */
    public static void setPaid(boolean value) {
        paid = value;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        stateListener.onBillingSetupFinished(new BillingResult(OK));
    }

    public void querySkuDetailsAsync(List<String> skus, SkuDetailsResponseListener detailsListener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : skus)
            details.add(new SkuDetails(sku, "\u20a9" + (details.size() + 1) * 1000, "KRW"));
        detailsListener.onSkuDetailsResponse(new BillingResult(OK), details);
    }

    public void launchBillingFlow(Activity activity, SkuDetails product) {
        if (paid)
            listener.onPurchasesUpdated(new BillingResult(OK), Collections.singletonList(new Purchase()));
        else
            listener.onPurchasesUpdated(new BillingResult(USER_CANCELED), null);
    }
}
