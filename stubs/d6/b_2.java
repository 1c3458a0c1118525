// Stand-in for the Unity Ads SDK's init listener / signals callback (not served).
package d6;

public interface b_2 {
  void a(String result);
}
