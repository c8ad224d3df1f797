/*
 * Restyles the content TextView of a dialog view, applying text size and gravity only when they
 * are set, and then requests a new layout.
 */
package com.ralmedor.host.lynx.method

import android.view.View
import android.widget.TextView

class DialogTextStyler(private val textSize: Int, private val gravity: Int?) : (View) -> Unit {
    override fun invoke(contentView: View) {
        val contentText = contentView.findViewById<TextView>(R.id.dreamina_dialog_content)
        // A value of -1 or lower leaves the current size in place. The Int is passed to
        // setTextSize, which treats it as sp.
        if (textSize > -1) {
            contentText.textSize = textSize.toFloat()
        }
        if (gravity != null) {
            contentText.gravity = gravity
        }
        contentView.requestLayout()
    }
}
