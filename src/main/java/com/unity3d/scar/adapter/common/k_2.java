/*
 * Base for ad adapters. Initialization and signal generation go straight to the delegate in a,
 * which subclasses must assign, while f shows a previously loaded ad found by placement id in b.
 */
package com.unity3d.scar.adapter.common;

import android.app.Activity;
import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class k_2 implements f_2 {
  // ad currently being shown
  protected c6.a_2 c;
  // loaded ads by placement id
  protected Map b = new ConcurrentHashMap<>();
  // delegate for initialization and signals
  protected d6.c_2 a;
  protected d_2 d;

  public k_2(d_2 errorHandler) {
    this.d = errorHandler;
  }

  @Override
  public void a(
      Context appContext, boolean testMode, d6.b_2 iScarAdapterInitializationListener) {
    a.a(appContext, testMode, iScarAdapterInitializationListener);
  }

  @Override
  public void b(Context context, String adType,
      c6.d_2 scarAdapterPlacement,
      d6.b_2 iScarAdapterSignalCallback) {
    a.b(context, adType, scarAdapterPlacement, iScarAdapterSignalCallback);
  }

  @Override
  public void f(final Activity activity, String requestId, String placementId) {
    c6.a_2 adByPlacement = (c6.a_2) b
        .get(placementId);
    // A missing placement is reported to the error handler as a no-ad error carrying the placement
    // and request ids, and nothing is shown.
    if (adByPlacement == null) {
      final b_2 error =
          b_2.f(
              placementId,
              requestId,
              "Could not find ad for placement '" + placementId + "'.");
      d.handleError(error);
    } else {
      // Recorded before the show runs. The ad is not removed from b here, so the placement can be
      // shown again.
      c = adByPlacement;

      l_2.a(
          new Runnable() {
            @Override
            public void run() {
              adByPlacement.a(activity);
            }
          });
    }
  }
}
