/*
 * Receives list data changes by range, each with the supplier it came from: change with and
 * without payload, move, insertion, removal and full change.
 */
package com.beltadex.dreamina.attachplay

interface IDataSetObserver{

    fun onItemRangeChanged(supplier: IAttachableListSupplier?, positionStart: Int, itemCount: Int)

    fun onItemRangeMoved(
        supplier: IAttachableListSupplier?,
        fromPosition: Int,
        toPosition: Int,
        itemCount: Int
    )

    fun onItemRangeChangedPayload(
        supplier: IAttachableListSupplier?, positionStart: Int, payload: Any?, itemCount: Int
    )

    fun onItemRangeInserted(supplier: IAttachableListSupplier?, positionStart: Int, itemCount: Int)

    fun onItemRangeRemoved(supplier: IAttachableListSupplier?, positionStart: Int, itemCount: Int)

    fun onChanged(supplier: IAttachableListSupplier?)
}
