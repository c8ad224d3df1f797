/*
 * For MVVM lists, gets items from each child's view holder rather than from the child view. A
 * VMViewHolder's common view is returned when it implements IAttachableItem. Any other holder, or
 * an index with no child, gives null.
 */
package com.beltadex.dreamina.attachplay

import androidx.recyclerview.widget.RecyclerView
import com.bytedance.dreamina.mvvm.item.VMViewHolder

internal abstract class BaseMvvmRvListSupplier(
    recyclerView: RecyclerView
) : BaseRvListSupplier(recyclerView) {
    private val mvvmRecyclerView  = recyclerView
    override fun getItemAt(index: Int): IAttachableItem<*>? {
        val child = mvvmRecyclerView.getChildAt(index) ?: return null
        val childVh = mvvmRecyclerView.getChildViewHolder(child)
        if (childVh is VMViewHolder<*>) {
            return childVh.getCommonView() as? IAttachableItem<*>
        }
        return null
    }
}
