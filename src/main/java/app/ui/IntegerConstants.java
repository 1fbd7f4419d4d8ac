/*
 * Holds the one item-type code used both as the payment intent's default and in the revision
 * course's coupon discount request.
 */
package app.ui;

/**
 * Item-type codes the course screens send to payment and discount requests.
 */
public final class IntegerConstants {
    /**
     * A revision (Google Drive) course: the same type, 6, the coupon sheet sends with its discount
     * request (CouponApplyClickListener).
     */
    public static final int REVISION_SECTION = 6;

    private IntegerConstants() {
    }
}
