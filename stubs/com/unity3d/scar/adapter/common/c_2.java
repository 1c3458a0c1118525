// Stand-in for the Unity Ads SDK's adapter error events (not served).
package com.unity3d.scar.adapter.common;

public enum c_2 {
  QUERY_NOT_FOUND_ERROR,
  NO_AD_ERROR,
  INTERNAL_SIGNALS_ERROR,
  INTERNAL_SHOW_ERROR,
  INTERNAL_LOAD_ERROR,
  SCAR_UNSUPPORTED,
  AD_NOT_LOADED_ERROR
}
