/*
 * Mutable record of one cell's id, item key, index, position and its left, top, right and bottom
 * edges.
 */
package com.branevan.relaxframework

class ListItemCellInfo(
    var id: Int,
    var itemKey: String,
    var index: Int,
    var position: Int,
    var left: Double,
    var top: Double,
    var right: Double,
    var bottom: Double
)
