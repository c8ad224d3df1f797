/*
 * Base DiffUtil.Callback that stores an old and a new list snapshot and answers both size queries
 * from them. Subclasses still supply the item and content comparisons. A non-null
 * changeQuickRedirect lets a proxy result short-circuit the constructor and each size method.
 */
package com.mimenix.gallery.utils

import androidx.recyclerview.widget.DiffUtil
import com.bytedance.hotfix.PatchProxy

abstract class DiffCallback<T>(
    old: List<T>,
    new: List<T>
) : DiffUtil.Callback() {

    companion object {
        @JvmField
        var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null
    }

    /**
     * Assigned only in init when it does not short-circuit; reading oldList or newList before
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var _oldList: List<T>
    private lateinit var _newList: List<T>

    override fun getNewListSize(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(this, redirect, false, 169345)
            if (patchProxyResult.a) {
                return patchProxyResult.g
            }
        }
        return newList.size
    }

    override fun getOldListSize(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(this, redirect, false, 169346)
            if (patchProxyResult.a) {
                return patchProxyResult.g
            }
        }
        return oldList.size
    }

    init {
        val redirect = changeQuickRedirect
        // Both lists are stored only when no redirect is set or the proxy result does not report a
        // hit.
        if (redirect == null || !PatchProxy.a(old, new, this, redirect, false, 169344).a) {
            _oldList = old
            _newList = new
        }
    }

    val oldList: List<T>
        get() = _oldList

    val newList: List<T>
        get() = _newList
}
