/*
 * One process-wide flag, set once Play billing setup succeeds.
 */
package app.payment;

public class BillingState {
    public static volatile boolean isConnected = false;
}
