/*
 * Picks the ad format from a code read through the w21 provider: code 3 yields
 * REWARDED_INTERSTITIAL, and any other value yields REWARD_BASED_VIDEO_AD.
 */
package com.google.android.gms.internal.ads;

public final class ll1 implements w54 {
    
    private final j64 adProvider;
    
    public ll1(j64 adProvider) {
        this.adProvider = adProvider;
    }
    
    @Override
    public final Object c() {
        rn adFormat;
        if(((w21) adProvider).a().o.a == 3) {
            adFormat = rn.REWARDED_INTERSTITIAL;
        } else {
            adFormat = rn.REWARD_BASED_VIDEO_AD;
        }
        e64.b(adFormat);
        return adFormat;
    }
}
