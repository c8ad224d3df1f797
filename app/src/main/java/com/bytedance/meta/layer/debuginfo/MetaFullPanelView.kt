/*
 * Overlay view with a close button and a text block that shows the debug map as key:value lines.
 * showInfo and updateVisibility share a counter: each show increments it and each update
 * decrements it, and the text hides only once the counter drops to zero or below. Every entry
 * point first checks MetaVideoSDKContext.isShowDebugInfo and hides the whole panel when it is off.
 */
package com.bytedance.meta.layer.debuginfo

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ss.android.metaplayer.api.player.MetaVideoSDKContext

class MetaFullPanelView(context: Context) : LinearLayout(context) {

    private val closeButton: TextView
    private val infoText: TextView
    /**
     * Number of showInfo calls not yet matched by updateVisibility. For example, two shows and
     * then one update leave 1, so the text stays; a second update reaches 0 and hides it.
     */
    private var showCount = 0;

    companion object {

        /**
         * Click handler for the button. It flips only the text's visibility, and the panel itself
         * stays visible so the button can show the text again.
         */
        private fun toggleInfoText(panel: MetaFullPanelView, view: View){
            if (!MetaVideoSDKContext.isShowDebugInfo) {
                panel.visibility = View.GONE
                return
            }
            if (panel.infoText.visibility == View.VISIBLE) {
                panel.infoText.visibility = View.GONE
            } else {
                panel.infoText.visibility = View.VISIBLE
            }
        }
    }

    init {
        orientation = VERTICAL
        closeButton = TextView(context)
        infoText = TextView(context)
        initCloseButton()
        initInfoText()
    }

    fun updateVisibility() {
        if (!MetaVideoSDKContext.isShowDebugInfo) {
            // Resetting the count while debug info is off keeps a later re-enable from starting
            // with stale shows.
            showCount = 0
            visibility = View.GONE
            return
        }
        showCount--
        if (showCount <= 0) {
            infoText.visibility = View.GONE
        }

    }

    private fun initCloseButton() {
        closeButton.apply {
            text = "收起"
            setBackgroundColor(Color.WHITE)
            setTextColor(Color.BLACK)
            textSize = 14f
            setPadding(16, 16, 16, 16)
            setOnClickListener {
                toggleInfoText(this@MetaFullPanelView, it)
            }
        }
        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.END
        // This margin is in pixels, as are the padding and the end margins, so the button's
        // position varies with screen density.
        layoutParams.topMargin = 400
        layoutParams.marginEnd = 16
        addView(closeButton, layoutParams)
    }

    private fun initInfoText() {
        infoText.apply {
            text = ""
            setBackgroundColor(Color.parseColor("#80000000"))
            setTextColor(Color.WHITE)
            textSize = 12f
            setPadding(6, 6, 6 ,6)
        }
        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.END
        layoutParams.marginEnd = 16
        addView(infoText, layoutParams)
    }

    fun showInfo(map: Map<String, Any?>) {
        if (!MetaVideoSDKContext.isShowDebugInfo) {
            visibility = View.GONE
            return
        }
        showCount++
        visibility = View.VISIBLE
        infoText.visibility = View.VISIBLE
        val builder = StringBuilder()
        // Lines follow the map's iteration order; null values are written as the text null.
        map.forEach{
            builder.append(it.key).append(":").append(it.value).append("\n")
        }
        infoText.text = builder.toString()
    }
}
