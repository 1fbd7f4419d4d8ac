package app.ui

/**
 * Holds a reference to the enclosing [HomeFragment2].
 */
class OwnerHolder(val owner: HomeFragment2?)
