package items;

/**
 * Marks a holder made for one screen from one model it was given (the screen and the model are
 * its fields); it declares no members of its own.
 */
public interface ItemFactory {
}
