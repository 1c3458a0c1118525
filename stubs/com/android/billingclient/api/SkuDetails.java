// Stand-in for Google Play Billing (a billing service, not served).
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku, price, currency;

    SkuDetails(String sku, String price, String currency) {
        this.sku = sku;
        this.price = price;
        this.currency = currency;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceCurrencyCode() {
        return currency;
    }
}
