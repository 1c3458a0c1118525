// Stand-in for ONE store's purchase service (a billing service, not served).
// It answers every purchase unpaid, unless a test's own call sets it paid.
package com.gaa.sdk.iap;

import android.app.Activity;
import android.content.Context;

import java.util.Collections;

public class PurchaseClient {
    public static final int RESULT_OK = 0;
    public static final int RESULT_USER_CANCELED = 1;
    private static boolean paid;
    private final PurchasesUpdatedListener listener;

    public PurchaseClient(Context context, PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** Tests only: whether the next purchases are paid. */
    public static void setPaid(boolean value) {
        paid = value;
    }

    public void startConnection(PurchaseClientStateListener stateListener) {
        stateListener.onSetupFinished(new IapResult(RESULT_OK));
    }

    public void launchPurchaseFlow(Activity activity, String productId) {
        if (paid)
            listener.onPurchasesUpdated(new IapResult(RESULT_OK), Collections.singletonList(new PurchaseData()));
        else
            listener.onPurchasesUpdated(new IapResult(RESULT_USER_CANCELED), null);
    }
}
