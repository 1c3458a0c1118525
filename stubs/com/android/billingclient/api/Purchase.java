// Stand-in for Google Play Billing (a billing service, not served).
package com.android.billingclient.api;

public class Purchase {
}
