// Stand-in (not served): the Ads SDK's settings reader.
package a3;

public final class y_2 {
    private static final y_2 a = new y_2();

    public static y_2 c() { return a; }
    public Object b(com.google.android.gms.internal.ads.yr flag) { return flag.a; }
}
