// Stand-in (not served): ad formats.
package com.google.android.gms.internal.ads;

enum rn { REWARD_BASED_VIDEO_AD, REWARDED_INTERSTITIAL }
