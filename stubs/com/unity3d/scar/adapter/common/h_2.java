// Stand-in for the Unity Ads SDK's ad load callback type (not served).
package com.unity3d.scar.adapter.common;

public interface h_2 {}
