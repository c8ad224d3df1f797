/*
 * Wraps the cells currently attached in a list as one list.
 */
package com.branevan.relaxframework

class ListVisibleCellsInfo(
    var attachedCells: ArrayList<ListItemCellInfo>
) {}
