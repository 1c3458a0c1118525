// Stand-in for the Unity Ads SDK's concrete adapter (not served): loads keep a stand-in ad per placement.
package com.unity3d.scar.adapter.common;

import android.content.Context;
import android.widget.RelativeLayout;

public class ScarAdapter extends k_2 {
  public ScarAdapter(d_2 errorHandler) {
    super(errorHandler);
    a = new d6.c_2();
  }

  @Override
  public void d(Context context, c6.c_2 placement, i_2 callback) {
    b.put(placement.c(), new c6.a_2());
  }

  @Override
  public void e(Context context, RelativeLayout parentView, c6.c_2 placement, int size, int height,
      g_2 callback) {
    b.put(placement.c(), new c6.a_2());
  }

  @Override
  public void c(Context context, c6.c_2 placement, h_2 callback) {
    b.put(placement.c(), new c6.a_2());
  }
}
