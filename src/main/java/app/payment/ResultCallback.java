/*
 * Callback taking a product index, as OneStoreManager.onResult does.
 */
package app.payment;

public interface ResultCallback {
    void onResult(int productIdx);
}
