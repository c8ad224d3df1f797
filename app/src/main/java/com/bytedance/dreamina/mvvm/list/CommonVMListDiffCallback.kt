/*
 * Holds the old and new view-model lists for a list diff and reports their sizes, counting an
 * unset list as empty, so setLists must run before diffing; subclasses supply item comparisons.
 */
package com.bytedance.dreamina.mvvm.list

import androidx.recyclerview.widget.DiffUtil
import com.bytedance.dreamina.mvvm.item.CommonVM

abstract class CommonVMListDiffCallback : DiffUtil.Callback() {

    private var oldList: List<CommonVM>? = null
    private var newList: List<CommonVM>? = null

    fun getOldList() = oldList

    fun getNewList() = newList

    override fun getNewListSize() = newList?.size ?: 0

    override fun getOldListSize() = oldList?.size ?: 0

    fun setLists(oldList: List<CommonVM>?, newList: List<CommonVM>?) {
        this.oldList = oldList
        this.newList = newList
    }
}
