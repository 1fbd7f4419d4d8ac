package app.callbacks;

/** The purchases screen, which opens the invoices and certificates its list links to. */
public interface PurchaseListener {
}
