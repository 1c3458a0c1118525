// Stand-in for the Unity Ads SDK's adapter error handler (not served).
package com.unity3d.scar.adapter.common;

public interface d_2 {
  void handleError(m_2 error);
}
