// Stand-in for Google Mobile Ads (an ad service, not served here): loads at once and shows a plain placeholder.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
