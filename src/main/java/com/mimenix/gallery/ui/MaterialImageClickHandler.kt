/*
 * Handles a tap on a material's image. Brand-limited items are blocked with a dialog, and
 * unsupported formats are rejected. Otherwise the handler records the selection and starts the
 * select-click flow. The order matters: the split view model and the download-start report are
 * touched only after both checks pass.
 */
package com.mimenix.gallery.ui

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.ui.dialog.BrandLimitDialog

class MaterialImageClickHandler(
    private val item: UIMaterialItem,
    private val adapter: MaterialGridAdapter,
    private val holder: RecyclerView.ViewHolder,
    private val position: Int
) : (ImageView) -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(item, adapter, holder, position, this, redirect, false, 165464)
        }
    }

    override fun invoke(imageView: ImageView) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(imageView, this, redirect, false, 165463).a) {
            return
        }

        // An item counts as brand-limited only when it has a non-empty group id and the adapter
        // flag is set, so items without a group id are never blocked here.
        val brandLimited = item.groupId.isNotEmpty() && adapter.brandLimited
        if (brandLimited) {
            // Both branches show the same dialog type, and dialogMode only chooses which wording
            // it applies before showing.
            if (adapter.dialogMode) {
                BrandLimitDialog(holder.itemView.context).apply {
                    applyRestrictedWording()
                    show()
                }
            } else {
                BrandLimitDialog(holder.itemView.context).apply {
                    applyUnavailableWording()
                    show()
                }
            }
            return
        }

        // A false result from checkFormatSupported ends the tap before any selection, report or
        // download.
        if (!adapter.checkFormatSupported(item, holder.itemView.context)) {
            return
        }

        adapter.splitViewModel.selectItem(item, position)
        adapter.reportDownloadStart(position, item)
        adapter.handleSelectClick(item, position, MaterialClickCallback(adapter, item))
    }
}
