/*
 * An empty class with no fields, constructors or methods declared.
 */
package ads;

public class UnityAdsManager {
}
