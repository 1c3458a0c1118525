// Stand-in for ONE store's purchase service (a billing service, not served here).
// It answers every purchase unpaid, unless a test's own call sets it paid.
package com.gaa.sdk.iap;

import android.app.Activity;
import android.content.Context;

import java.util.Collections;

public class PurchaseClient {
    public static final class ResponseCode {
        public static final int RESULT_OK = 0;
        public static final int RESULT_USER_CANCELED = 1;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
    }

    private static boolean paid;
    private final PurchasesUpdatedListener listener;

    private PurchaseClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** Tests only: whether the next purchases are paid. */
    public static void setPaid(boolean value) {
        paid = value;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public PurchaseClient build() {
            return new PurchaseClient(listener);
        }
    }

    public void startConnection(PurchaseClientStateListener stateListener) {
        stateListener.onSetupFinished(new IapResult(ResponseCode.RESULT_OK));
    }

    public void launchPurchaseFlow(Activity activity, PurchaseFlowParams params) {
        if (paid)
            listener.onPurchasesUpdated(new IapResult(ResponseCode.RESULT_OK),
                    Collections.singletonList(new PurchaseData()));
        else
            listener.onPurchasesUpdated(new IapResult(ResponseCode.RESULT_USER_CANCELED), null);
    }
}
