/*
 * Holds a single share id, which defaults to an empty string.
 */
package com.alvalix.ve.data

data class AnchorConfig(
    val shareId: String = ""
)
