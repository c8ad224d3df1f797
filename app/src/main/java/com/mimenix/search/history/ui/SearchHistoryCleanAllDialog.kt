/*
 * Shows a modal confirmation dialog for clearing search history, with the message and both button
 * labels passed in by the caller. The confirm button runs onConfirmClick and then dismisses the
 * dialog, while cancel only dismisses it.
 */
package com.mimenix.search.history.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import com.mimenix.ui.dialog.BaseDialog
import com.ss.android.ugc.aweme.utils.setDebounceClickListener

class SearchHistoryCleanAllDialog(
    context: Context,
    private val tips: String,
    private val confirm: String,
    private val cancel: String,
    val onConfirmClick: () -> Unit
) : BaseDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_ALT_FOCUSABLE_IM marks the window as not needing to interact with the input method.
        // The transparent decor lets the layout's own background define the dialog's shape.
        window?.apply {
            setFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
            )
            decorView.setBackgroundColor(Color.TRANSPARENT)
        }

        setContentView(R.layout.layout_search_history_clean_all_dialog)
        // Tapping outside does not close the dialog, so it ends only through one of the two
        // buttons or a back press.
        setCanceledOnTouchOutside(false)

        // A view missing from the layout is simply skipped because of the safe call.
        findViewById<TextView>(R.id.tv_dialog_message)?.apply {
            text = tips
        }

        findViewById<TextView>(R.id.tv_clean_confirm)?.apply {
            text = confirm
            setDebounceClickListener {
                // The callback runs before dismiss, and the debounced listener ignores rapid
                // repeat taps, so a quick double tap does not clear twice.
                onConfirmClick()
                dismiss()
            }
        }

        findViewById<TextView>(R.id.tv_clean_cancel)?.apply {
            text = cancel
            setDebounceClickListener {
                dismiss()
            }
        }
    }
}
