package app.callbacks;

/** The store screen its product list reports demo requests to. */
public interface StoreItemListener {
}
