/*
 * Records one visible cell's id, position and four edge coordinates.
 */
package com.branevan.relaxframework

class ListWrapperVisibleCellsDict(
    var id: String,
    var position: Int,
    var top: Int,
    var bottom: Int,
    var left: Int,
    var right: Int
)
