/*
 * Centers the common_content text of the given view horizontally and recolors it. The view must
 * contain a TextView with that id.
 */
package com.bytedance.dreamina.lynx

import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.ralmedor.and.R

/**
 * alignContentCenter
 */
internal object ConfirmContentCenterer : (View) -> Unit {
    override fun invoke(view: View) {
        val content = view.findViewById<TextView>(R.id.common_content)
        content.gravity = Gravity.CENTER_HORIZONTAL
        content.setTextColor(content.resources.getColor(R.color.a40))
    }
}
