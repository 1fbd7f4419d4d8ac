package app.ui

import com.tornevo.core.model.Tile

/**
 * Matches any [Tile] whose `type` is exactly `"TEST_PASS"`.
 */
val TestPassTilePredicate: (Tile) -> Boolean =
    { tile -> tile.type == "TEST_PASS" }
