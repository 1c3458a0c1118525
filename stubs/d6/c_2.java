// Stand-in for the Unity Ads SDK's init and signals delegate (not served): answers the listener.
package d6;

import android.content.Context;

public class c_2 {
  public void a(Context context, boolean testMode, b_2 listener) {
    listener.a("init");
  }

  public void b(Context context, String adType, c6.d_2 placement, b_2 callback) {
    callback.a(adType);
  }
}
