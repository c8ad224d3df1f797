/*
 * Shows a download progress dialog whose close icon runs onConfirm and then dismisses it.
 */
package com.mimenix.gallery.ui.dialog

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import com.mimenix.gallery.R
import com.mimenix.infrastructure.base.getFormattedString
import com.mimenix.theme.text.VegaTextView
import com.mimenix.ui.dialog.BaseDialog
import com.mimenix.ui.util.setDebouncedClickListener

class MaterialDownloadDialog protected constructor(context: Context) : BaseDialog(context, 0) {

    companion object {}

    /**
     * Must be assigned before the close icon is tapped, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onConfirm: () -> Unit

    /**
     * Runs on every dismissal, whatever caused it, through the listener set in onCreate; by
     * default it does nothing.
     */
    private var onDismissed: () -> Unit = {}

    fun updateProgress(progress: Int) {
        findViewById<VegaTextView>(R.id.tvPercent).text =
            getFormattedString(R.string.lv_ui_materials_downloading_percent, progress)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.dialog_material_download_progress)

        findViewById<ImageView>(R.id.ivClose).setDebouncedClickListener {
            onConfirm()
            dismiss()
        }
        setOnDismissListener { onDismissed() }
        updateProgress(0)
    }
}
