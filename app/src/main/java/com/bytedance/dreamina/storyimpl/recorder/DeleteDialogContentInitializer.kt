/*
 * Prepares a delete dialog's content view so that short text gets centered.
 */
package com.bytedance.dreamina.storyimpl.recorder

import android.view.View
import android.widget.TextView
import com.bytedance.dreamina.storyimpl.R

object DeleteDialogContentInitializer : Function1<View, Unit> {

    override fun invoke(view: View) {
        val textView = view.findViewById<TextView>(R.id.video_text)
        // Line count is known only after layout, so the check waits for a global layout pass.
        textView.viewTreeObserver.addOnGlobalLayoutListener(TextCenteringLayoutListener(textView))
    }
}
