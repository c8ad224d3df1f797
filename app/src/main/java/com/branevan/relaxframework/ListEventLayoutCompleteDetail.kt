/*
 * Mutable payload for a layout-complete event; the diff result and the before and after visible
 * cell lists default to null when not supplied.
 */
package com.branevan.relaxframework

import java.util.ArrayList

class ListEventLayoutCompleteDetail(
    var layoutId: Int,
    var scrollInfo: ListEventScrollDetail,
    var diffResult: DiffResult? = null,
    var visibleCellsAfterUpdate: ArrayList<ListItemInfo>? = null,
    var visibleCellsBeforeUpdate: ArrayList<ListItemInfo>? = null
)
