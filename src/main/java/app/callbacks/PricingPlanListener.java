/*
 * The three argument-free callbacks that a plan's payment flow reports back through.
 */
package app.callbacks;

/** The payment of a chosen pricing plan: its error, a cancelled load and closing the sheet. */
public interface PricingPlanListener {

    void onPaymentError();

    void onLoadCancelled();

    void close();
}
