/*
 * One-shot layout listener that centers a text view when it fits in four lines or fewer.
 */
package com.bytedance.dreamina.storyimpl.recorder

import android.view.ViewTreeObserver
import android.widget.TextView

class TextCenteringLayoutListener(
    private val textView: TextView
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Unregisters itself first, so only the first layout pass is acted on.
        textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // Center short texts (Gravity.CENTER).
        if (textView.lineCount <= 4) {
            textView.gravity = 17
        }
    }
}
