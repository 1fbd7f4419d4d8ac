package app.callbacks;

/** A screen that opens the live and upcoming classes its class list shows. */
public interface ClassClickListener {
}
