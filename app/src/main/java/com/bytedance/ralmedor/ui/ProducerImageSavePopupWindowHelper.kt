package com.bytedance.ralmedor.ui

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.bytedance.ralmedor.R
import com.facebook.drawee.view.SimpleDraweeView

/**
 * Shows the bubble that tells a save finished or failed, under the anchor, with the saved item's
 * thumbnail. One bubble at a time: a new one replaces the last. With autoDismiss the bubble goes
 * away by itself after a few seconds.
 */
class ProducerImageSavePopupWindowHelper(private val autoDismiss: Boolean) {
    private var popupWindow: PopupWindow? = null
    private val handler = Handler(Looper.getMainLooper())
    private val dismissRunnable = Runnable { dismissImmediately() }

    fun showSaveSuccess(anchor: View?, thumbUrl: String?, xOffset: Int, yOffset: Int) {
        show(anchor, thumbUrl, R.string.producer_save_success, xOffset, yOffset)
    }

    fun showSaveFailed(anchor: View?, thumbUrl: String?, xOffset: Int, yOffset: Int) {
        show(anchor, thumbUrl, R.string.producer_save_failed, xOffset, yOffset)
    }

    fun showImageSuccessBubble(anchor: View?, thumbUrl: String?, xOffset: Int, yOffset: Int) {
        showSaveSuccess(anchor, thumbUrl, xOffset, yOffset)
    }

    fun showImageFailBubble(anchor: View?, thumbUrl: String?, xOffset: Int, yOffset: Int) {
        showSaveFailed(anchor, thumbUrl, xOffset, yOffset)
    }

    fun dismiss() {
        dismissImmediately()
    }

    fun dismissImmediately() {
        handler.removeCallbacks(dismissRunnable)
        popupWindow?.takeIf { it.isShowing }?.dismiss()
        popupWindow = null
    }

    private fun show(anchor: View?, thumbUrl: String?, textRes: Int, xOffset: Int, yOffset: Int) {
        anchor ?: return
        if (anchor.windowToken == null) return
        dismissImmediately()
        val context = anchor.context
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#E6222222"))
                cornerRadius = 12 * resources.displayMetrics.density
            }
            val padding = (8 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        if (!thumbUrl.isNullOrEmpty()) {
            val size = (32 * context.resources.displayMetrics.density).toInt()
            content.addView(SimpleDraweeView(context).apply { setImageURI(thumbUrl) }, LinearLayout.LayoutParams(size, size))
        }
        content.addView(TextView(context).apply {
            setText(textRes)
            setTextColor(Color.WHITE)
            setPadding((8 * resources.displayMetrics.density).toInt(), 0, 0, 0)
        })
        val window = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        window.showAsDropDown(anchor, xOffset, yOffset)
        popupWindow = window
        if (autoDismiss) {
            handler.postDelayed(dismissRunnable, 3000L)
        }
    }
}
