package com.unity3d.scar.adapter.common;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

/**
 * Adapter operations for initializing, generating signals, loading and showing ads.
 */
public interface f_2 {
  /**
   * Initializes the adapter.
   */
  void a(Context appContext, boolean testMode, d6.b_2 iScarAdapterInitializationListener);

  /**
   * Generates signals for the given ad type.
   */
  void b(Context context, String adType, c6.d_2 scarAdapterPlacement, d6.b_2 iScarAdapterSignalCallback);

  /**
   * Loads an ad for the placement.
   */
  void d(
      Context context,
      c6.c_2 scarAdapterPlacement,
      i_2 iScarAdLoadCallback);

  /**
   * Loads a banner into the given parent view.
   */
  void e(
      Context context,
      RelativeLayout parentView,
      c6.c_2 scarAdapterPlacement,
      int scarBannerAdapterSize,
      int height,
      g_2 iScarAdLoadCallback);

  /**
   * Loads an ad for the placement.
   */
  void c(
      Context context,
      c6.c_2 scarAdapterPlacement,
      h_2 iScarAdLoadCallback);

  /**
   * Shows the loaded ad for the placement.
   */
  void f(Activity activity, String requestId, String placementId);
}
