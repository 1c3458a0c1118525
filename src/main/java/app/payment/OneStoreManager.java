/*
 * Buys ProductConfig products on ONE store. onResult connects the purchase client and, on a good
 * connection, starts the purchase flow for the product id at the given index; the outcome returns
 * through onPurchasesUpdated.
 */
package app.payment;

import android.app.Activity;

import com.gaa.sdk.iap.IapResult;
import com.gaa.sdk.iap.PurchaseClient;
import com.gaa.sdk.iap.PurchaseData;
import com.gaa.sdk.iap.PurchasesUpdatedListener;
import com.pellalia.util.AppJni;
import com.pellalia.util.ProductConfig;

import java.util.List;

/**
 * ONE store purchases of ProductConfig's products by index; each outcome goes to the engine.
 */
public class OneStoreManager implements ResultCallback, PurchasesUpdatedListener {
    private final Activity activity;
    private final PurchaseClient client;

    public OneStoreManager(Activity activity) {
        this.activity = activity;
        client = new PurchaseClient(activity, this);
    }

    @Override
    public void onResult(int index) {
        final String productId = (String) ProductConfig.productIds.get(index);
        // A new connection is started for every purchase; a failed one reports 0 without launching
        // anything.
        client.startConnection(result -> {
            if (result.getResponseCode() == PurchaseClient.RESULT_OK)
                client.launchPurchaseFlow(activity, productId);
            else
                AppJni.setAppResult(0);
        });
    }

    @Override
    public void onPurchasesUpdated(IapResult result, List<PurchaseData> purchases) {
        // 1 only for an OK code with a non-null purchase list; anything else gives 0.
        boolean paid = result.getResponseCode() == PurchaseClient.RESULT_OK && purchases != null;
        AppJni.setAppResult(paid ? 1 : 0);
    }
}
