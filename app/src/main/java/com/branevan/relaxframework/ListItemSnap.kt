/*
 * Mutable pair of a snap factor and an offset, both stored as doubles.
 */
package com.branevan.relaxframework

class ListItemSnap(
    var factor: Double,
    var offset: Double
)
