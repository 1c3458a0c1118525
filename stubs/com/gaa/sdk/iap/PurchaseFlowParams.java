// Stand-in for ONE store's purchase service (a billing service, not served here).
package com.gaa.sdk.iap;

public class PurchaseFlowParams {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public Builder setProductId(String productId) {
            return this;
        }

        public Builder setProductType(String productType) {
            return this;
        }

        public PurchaseFlowParams build() {
            return new PurchaseFlowParams();
        }
    }
}
