/*
 * Holds the single TextView of a list row and has each IAdapterItem render itself into it through
 * bindTextView, so the holder carries no item-specific display logic.
 */
package com.lm.components.lynx.debug.widget

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class AdapterHolder(private val textView: TextView) : RecyclerView.ViewHolder(
    textView
) {
    companion object {
        // Hotfix redirect, non-null while a patch is loaded
        @JvmField var patchRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (patchRedirect != null && PatchProxy.a(textView, this, patchRedirect, false, 139886).a) {
        }
    }

    fun bind(item: IAdapterItem) {
        if (patchRedirect != null && PatchProxy.a(item, this, patchRedirect, false, 139885).a) {
            return
        }
        item.bindTextView(textView)
    }

}
