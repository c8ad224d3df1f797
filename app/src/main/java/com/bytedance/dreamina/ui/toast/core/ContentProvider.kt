/*
 * Text source for toasts: a string resource or raw text, plus optional colour, size and line
 * height. applyTo resolves the source and pushes every set value onto a TextView, hiding the view
 * when there is no text at all.
 */
package com.bytedance.dreamina.ui.toast.core

import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible

interface ContentProvider {

    val textResId: Int

    val textColor: Int?

    // Set through rawText (or the setText extension), so a builder can also hold an operation's `text`.
    var rawText: CharSequence?

    val textSize: Float

    val lineHeight: Int

    /**
     * 获取解析后的 Text
     */
    fun getResolvedText(context: Context): CharSequence? {
        // A nonzero textResId always wins, even when rawText is also set.
        return if (this.textResId != 0) {
            context.getString(this.textResId)
        } else {
            this.rawText
        }
    }

    fun applyTo(view: TextView) {
        if (this.textResId != 0) {
            view.setText(textResId)
            view.visible()
        } else if (rawText != null) {
            val it = rawText!!

            view.text = it

            // A Spannable gets LinkMovementMethod so its clickable spans respond to taps; plain
            // text keeps the view's current movement method.
            if (it is Spannable) {
                view.movementMethod = LinkMovementMethod.getInstance()
            }

            view.visible()
        } else {
            view.gone()
        }

        this.textColor?.let(view::setTextColor)

        // Zero means keep the layout's size; other values go through TextView.setTextSize, which
        // uses sp.
        if (this.textSize != 0F) {
            view.textSize = this.textSize
        }

        val it = this.lineHeight
        // setLineHeight exists only from API 28, so on older devices a nonzero lineHeight is
        // ignored.
        if (it != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view.setLineHeight(it)
        }
    }

}
