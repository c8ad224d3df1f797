/*
 * Feeds DiffUtil an old list and a new list, using callBack to decide when two items are the same
 * entry.
 */
package com.ss.android.ugc.aweme.common.diff

import androidx.recyclerview.widget.DiffUtil

class AdapterDiffCallBack<T>(private val oldList: List<T>, private val items: List<T>, val callBack: (T, T) -> Boolean) :
    DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = items[newItemPosition]
        return callBack(oldItem, newItem)
    }

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = items.size

    /**
     * This always returns true, so items matched by callBack are never reported as changed, only
     * moved, inserted or removed.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = true
}
