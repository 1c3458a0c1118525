// Stand-in for the Unity Ads SDK's loaded ad (not served): showing it records the activity.
package c6;

import android.app.Activity;

public class a_2 {
  public Activity shownIn;

  public void a(Activity activity) {
    shownIn = activity;
  }
}
