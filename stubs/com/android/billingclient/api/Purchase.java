// Stand-in for Google Play Billing (a billing service, not served here).
package com.android.billingclient.api;

public class Purchase {
}
