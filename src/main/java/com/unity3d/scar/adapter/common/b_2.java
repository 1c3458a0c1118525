package com.unity3d.scar.adapter.common;

/**
 * Factory methods for errors reported under the "GMA" domain.
 */
public class b_2 extends m_2 {
  
  @Override
  public String getDomain() {
    return "GMA";
  }

  public b_2(c_2 error, String str, Object... values) {
    super(error, str, values);
  }

  public b_2(c_2 error, Object... values) {
    super(error, null, values);
  }

  // Query info metadata is missing for the placement.
  public static b_2 g(c6.c_2 iAdapterPlacement) {
    String errorMsg =
        String.format("Missing queryInfoMetadata for ad %s", iAdapterPlacement.c());
    return new b_2(c_2.QUERY_NOT_FOUND_ERROR, errorMsg,
        iAdapterPlacement.c(),
        iAdapterPlacement.d(),
        errorMsg);
  }

  // No ad is available.
  public static b_2 f(String placementId, String requestId, String errorMsg) {
    return new b_2(c_2.NO_AD_ERROR, errorMsg,
        placementId,
        requestId,
        errorMsg);
  }

  // Signals could not be generated.
  public static b_2 e(String errorMsg) {
    return new b_2(c_2.INTERNAL_SIGNALS_ERROR, errorMsg,
        errorMsg);
  }

  // The ad could not be shown.
  public static b_2 d(c6.c_2 iAdapterPlacement,
      String s) {
    return new b_2(c_2.INTERNAL_SHOW_ERROR, s,
        iAdapterPlacement.c(),
        iAdapterPlacement.d(),
        s);
  }

  // The ad could not be loaded.
  public static b_2 c(c6.c_2 iAdapterPlacement,
                                             String s) {
    return new b_2(c_2.INTERNAL_LOAD_ERROR, s,
        iAdapterPlacement.c(),
        iAdapterPlacement.d(),
        s);
  }

  // The operation is not supported.
  public static b_2 b(String s) {
    // Unlike the other factories, this one passes no extra arguments.
    return new b_2(c_2.SCAR_UNSUPPORTED, s);
  }

  // Showing was requested for an ad that is not loaded.
  public static b_2 a(c6.c_2 iAdapterPlacement) {
    String logMsg =
        String.format("Cannot show ad that is not loaded for placement %s", iAdapterPlacement.c());
    return new b_2(c_2.AD_NOT_LOADED_ERROR, logMsg,
        iAdapterPlacement.c(),
        iAdapterPlacement.d(),
        logMsg);
  }
}
