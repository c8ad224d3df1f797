/*
 * Adapts RecyclerView adapter change callbacks to an IDataSetObserver, passing the supplier as the
 * first argument and reordering the position arguments.
 */
package com.beltadex.dreamina.attachplay

import androidx.recyclerview.widget.RecyclerView

internal class RecyclerAdapterObserver(
    private val mAttachableSupplier: IAttachableListSupplier,
    private val observer: IDataSetObserver,
) : RecyclerView.AdapterDataObserver() {
    fun getDataSetObserver(): IDataSetObserver {
        return observer
    }

    override fun onChanged() {
        observer.onChanged(mAttachableSupplier)
    }

    /**
     * The observer takes the count before the start position, so inserting 3 items at position 5
     * arrives as (supplier, 3, 5).
     */
    override fun onItemRangeInserted(i: Int, i2: Int) {
        observer.onItemRangeInserted(mAttachableSupplier, i2, i)
    }

    override fun onItemRangeRemoved(i: Int, i2: Int) {
        observer.onItemRangeRemoved(mAttachableSupplier, i2, i)
    }

    override fun onItemRangeChanged(i: Int, i2: Int) {
        observer.onItemRangeChanged(mAttachableSupplier, i2, i)
    }

    /**
     * The payload goes between the count and the start position.
     */
    override fun onItemRangeChanged(i: Int, i2: Int, obj: Any?) {
        observer.onItemRangeChangedPayload(mAttachableSupplier, i2, obj, i)
    }

    /**
     * RecyclerView gives (from, to, count), and the observer gets (supplier, to, count, from).
     */
    override fun onItemRangeMoved(i: Int, i2: Int, i3: Int) {
        observer.onItemRangeMoved(mAttachableSupplier, i2, i3, i)
    }
}
