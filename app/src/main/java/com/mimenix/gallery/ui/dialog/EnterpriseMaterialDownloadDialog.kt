/*
 * Shows a download progress dialog that the caller updates with a percent and that can be closed
 * only by its cancel button. Both companion factories build the dialog, disable back presses and
 * outside taps, and show it before returning it.
 */
package com.mimenix.gallery.ui.dialog

import android.content.Context
import android.os.Bundle
import com.mimenix.gallery.R
import com.mimenix.infrastructure.base.getString3
import com.mimenix.theme.text.VegaTextView
import com.mimenix.ui.dialog.BaseDialog
import com.mimenix.ui.util.setDebouncedClickListener

class EnterpriseMaterialDownloadDialog(context: Context, private var onCancel: () -> Unit) :
    BaseDialog(context) {

    companion object {
        fun create(context: Context, onCancel: () -> Unit): EnterpriseMaterialDownloadDialog =
            createAndShow(context, onCancel)

        fun createAndShow(
            context: Context, onCancel: () -> Unit
        ): EnterpriseMaterialDownloadDialog {
            val dialog = EnterpriseMaterialDownloadDialog(context, onCancel)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.show()
            return dialog
        }
    }

    /**
     * Looks up the view on each call, so it must run after onCreate has set the content; e.g. 42
     * gives the downloading label followed by 42%.
     */
    fun updateProgress(progress: Int) {
        findViewById<VegaTextView>(R.id.tvPercent).text =
            "${getString3(R.string.lv_ui_materials_downloading)} $progress%"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_enterprise_material_download_progress)

        findViewById<VegaTextView>(R.id.cancel).setDebouncedClickListener {
            onCancel()
            dismiss()
        }
        updateProgress(0)
    }
}
