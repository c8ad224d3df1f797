/*
 * Asks the user to confirm a download of a given size, with a checkbox that stores whether the
 * prompt should be skipped in future. The companion reads that stored flag for callers deciding
 * whether to prompt, and builds the dialog with back presses and outside taps disabled. Confirming
 * writes the checkbox state, runs onConfirm and dismisses. Cancelling only dismisses and leaves
 * the flag unchanged.
 */
package com.mimenix.gallery.ui.dialog

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import com.mimenix.core.utils.StorageUtil
import com.mimenix.core.utils.getFormattedString
import com.mimenix.gallery.R
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.KvStorage
import com.mimenix.theme.text.VegaTextView
import com.mimenix.ui.dialog.BaseDialog
import com.mimenix.ui.util.setDebouncedClickListener

class TrafficPromptDialog(
    context: Context,
    private var type: Int,
    private var size: Long,
    var onConfirm: () -> Unit
) : BaseDialog(context) {

    companion object {

        /**
         * Key-value store shared by every instance; the no_check flag is kept here.
         */
        private val prefs = KvStorage(
            ModuleCommon.application, "enterprise_traffic_prompt"
        )

        /**
         * Returns true until a confirm has stored no_check as true; a missing key counts as false,
         * so the first call returns true.
         */
        fun shouldShowPrompt(): Boolean {
            return !prefs.getBoolean("no_check", false)
        }

        fun shouldPrompt(): Boolean = shouldShowPrompt()

        fun needShowPrompt(): Boolean = shouldShowPrompt()

        fun show(context: Context, promptType: Int, fileSize: Long, onConfirm: () -> Unit): TrafficPromptDialog =
            createAndShow(context, promptType, fileSize, onConfirm)

        fun createAndShow(
            context: Context, promptType: Int, fileSize: Long, onConfirm: () -> Unit
        ): TrafficPromptDialog {
            val dialog = TrafficPromptDialog(context, promptType, fileSize, onConfirm)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.show()
            return dialog
        }
    }

    /**
     * Starts checked, so confirming without touching the box turns the prompt off for later calls.
     */
    var checked = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_zt_traffic_prompt)

        findViewById<VegaTextView>(R.id.tv_download).setDebouncedClickListener {
            // While checked, the prompt is not shown again
            prefs.putBoolean("no_check", checked)
            onConfirm()
            dismiss()
        }

        findViewById<VegaTextView>(R.id.tv_cancel).setDebouncedClickListener {
            dismiss()
        }

        findViewById<LinearLayout>(R.id.ll_check_box).setDebouncedClickListener {
            checked = !checked
            if (checked) {
                findViewById<ImageView>(R.id.iv_checked).setImageResource(R.drawable.ic_traffic_checkbox_checked)
            } else {
                findViewById<ImageView>(R.id.iv_checked).setImageResource(R.drawable.ic_traffic_checkbox_uncheck)
            }
        }

        // Type 2 picks the Wi-Fi wording and any other value picks the cellular one; both are
        // filled with the size as formatted by StorageUtil.
        if (type == 2) {
            findViewById<VegaTextView>(R.id.tv_title).text = getFormattedString(
                R.string.lv_ui_wifi_download_prompt, StorageUtil.formatSize(size)
            )
        } else {
            findViewById<VegaTextView>(R.id.tv_title).text = getFormattedString(
                R.string.lv_ui_cellular_download_prompt, StorageUtil.formatSize(size)
            )
        }
    }
}
