/*
 * Connects to Play billing, asks for details of the products ProductConfig marks enabled, and
 * reports the currency and each price to the engine. The object is the listener for every step:
 * startConnection leads to onBillingSetupFinished, which queries details, and onSkuDetailsResponse
 * then fills products, which launchBillingFlow reads. Each purchase outcome comes back through
 * onPurchasesUpdated as result 1 or 0.
 */
package app.payment;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.pellalia.util.AppJni;
import com.pellalia.util.ProductConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Play Store purchases of ProductConfig's products; the prices and each outcome go to the engine.
 */
public class BillingManager implements BillingClientStateListener, SkuDetailsResponseListener, PurchasesUpdatedListener {
    private final Activity activity;
    private final BillingClient client;
    /**
     * Sku id to details, filled only by a successful details response and empty until then.
     */
    private final Map<String, SkuDetails> products = new HashMap<>();

    public BillingManager(Activity activity) {
        this.activity = activity;
        client = new BillingClient(activity, this);
    }

    public void startConnection() {
        client.startConnection(this);
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        if (result.getResponseCode() != BillingClient.OK) {
            AppJni.setFailPrice();
            return;
        }
        BillingState.isConnected = true;
        List<String> skus = new ArrayList<>();
        // skuIds and enabledFlags are parallel by index, so enabledFlags needs at least as many
        // entries as skuIds.
        for (int i = 0; i < ProductConfig.skuIds.size(); i++)
            if (ProductConfig.enabledFlags[i])
                skus.add((String) ProductConfig.skuIds.get(i));
        client.querySkuDetailsAsync(skus, this);
    }

    @Override
    public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> details) {
        if (result.getResponseCode() != BillingClient.OK || details == null || details.isEmpty()) {
            AppJni.setFailPrice();
            return;
        }
        AppJni.setMonetaryUnit(details.get(0).getPriceCurrencyCode());
        for (SkuDetails product : details) {
            products.put(product.getSku(), product);
            // Each price goes back under its sku's position in skuIds, the same index
            // launchBillingFlow takes.
            AppJni.setPrice(ProductConfig.skuIds.indexOf(product.getSku()), product.getPrice());
        }
    }

    public void launchBillingFlow(int index) {
        SkuDetails product = products.get(ProductConfig.skuIds.get(index));
        // A product whose details never arrived, for example one left disabled, gives result 0 at
        // once.
        if (product == null)
            AppJni.setAppResult(0);
        else
            client.launchBillingFlow(activity, product);
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        boolean paid = result.getResponseCode() == BillingClient.OK && purchases != null;
        AppJni.setAppResult(paid ? 1 : 0);
    }
}
