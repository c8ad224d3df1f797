/*
 * Waits for one global layout pass of a TextView, then sets its gravity depending on how many
 * lines the laid-out text occupies, so that short text ends up centered.
 */
package com.bytedance.dreamina.storyimpl.recorder

import android.view.ViewTreeObserver
import android.widget.TextView
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * After the first layout, centers the text when it takes at most four lines.
 */
class CenterSingleLineListener internal constructor(private val view: TextView) :
    ViewTreeObserver.OnGlobalLayoutListener {

    init {
        val redirect = patchRedirect
        if (redirect != null && PatchProxy.a(view, this, redirect, false, 45667).a) {
        }
    }

    override fun onGlobalLayout() {
        val redirect = patchRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 45666).a) {
            return
        }
        // Removing itself first makes this a one-shot check; without it the line count would be
        // tested again on every later layout pass of the view tree.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // lineCount is only reliable after layout, which is why the check runs here: text of 1 to
        // 4 lines gets gravity 17, while 5 or more lines keeps the current gravity.
        if (view.lineCount <= 4) {
            view.gravity = 17
        }
    }

    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }
}
