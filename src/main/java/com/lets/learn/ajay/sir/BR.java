/*
 * Holds fixed integer ids. Id 0 (_all) tells a binding that every variable changed; each other id
 * names one bound variable.
 */
package com.lets.learn.ajay.sir;

/**
 * The ids of the variables bound in the app's data-binding layouts (what the data-binding compiler
 * writes as BR), passed to notifyPropertyChanged.
 */
public final class BR {
    public static final int _all = 0;
    public static final int course = 1;
    public static final int examSpecial = 2;
    public static final int label = 3;

    private BR() {
    }
}
