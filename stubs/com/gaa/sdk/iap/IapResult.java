// Stand-in for ONE store's purchase service (a billing service, not served).
package com.gaa.sdk.iap;

public class IapResult {
    private final int responseCode;

    IapResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
