// Stand-in for the Unity Ads SDK's signals placement type (not served).
package c6;

public class d_2 {}
