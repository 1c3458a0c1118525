// Stand-in for the Unity Ads SDK's ad placement (not served): its id and query id.
package c6;

public class c_2 {
  private final String placementId;
  private final String queryId;

  public c_2(String placementId, String queryId) {
    this.placementId = placementId;
    this.queryId = queryId;
  }

  public String c() {
    return placementId;
  }

  public String d() {
    return queryId;
  }
}
