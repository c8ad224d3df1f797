/*
 * Tells RecyclerView's DiffUtil how to compare IAdapterItem lists: two items are the same entry
 * when their titles are equal, and that entry's contents are unchanged when the displayText values
 * are also equal. The overrides delegate to isSameItem and isSameContent, which a loaded patch may
 * answer instead.
 */
package com.lm.components.lynx.debug.widget

import androidx.recyclerview.widget.DiffUtil
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class AdapterDiffer : DiffUtil.ItemCallback<IAdapterItem>() {
    companion object {
        // Hotfix redirect, non-null while a patch is loaded
        @JvmField var patchRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 139883).a) {
        }
    }

    override fun areItemsTheSame(oldItem: IAdapterItem, newItem: IAdapterItem): Boolean {
        return isSameItem(oldItem, newItem)
    }

    override fun areContentsTheSame(oldItem: IAdapterItem, newItem: IAdapterItem): Boolean {
        return isSameContent(oldItem, newItem)
    }

    fun isSameContent(oldItem: IAdapterItem, newItem: IAdapterItem): Boolean {
        if (patchRedirect != null) {
            val patchResult = PatchProxy.a(oldItem, newItem, this, patchRedirect, false, 139882)

            if(patchResult.a) {
                return patchResult.e
            }
        }
        // Same title but new displayText means the row is rebound in place rather than removed and
        // reinserted.
        return oldItem.displayText == newItem.displayText
    }

    fun isSameItem(oldItem: IAdapterItem, newItem: IAdapterItem): Boolean {
        if (patchRedirect != null) {
            val patchResult = PatchProxy.a(oldItem, newItem, this, patchRedirect, false, 139884)

            if(patchResult.a) {
                return patchResult.e
            }
        }
        return oldItem.title == newItem.title
    }

}
