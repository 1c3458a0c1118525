// Stand-in for ONE store's purchase service (a billing service, not served).
package com.gaa.sdk.iap;

public class PurchaseData {
}
