// Stand-in (not served): the Ads SDK's debug log.
package c3;

public final class c2_2 {
    public static void k(String message) { android.util.Log.d("Ads", message); }
}
