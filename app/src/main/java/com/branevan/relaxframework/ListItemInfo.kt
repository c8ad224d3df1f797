/*
 * Mutable snapshot of one item's size, origin, key, and its binding and updated flags.
 */
package com.branevan.relaxframework

class ListItemInfo(
    var height: Double,
    var width: Double,
    var itemKey: String,
    var isBinding: Boolean,
    var originX: Double,
    var originY: Double,
    var updated: Boolean
)
