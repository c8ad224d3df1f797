/*
 * One-shot layout hook for a TextView. After a global layout pass, when the line count is known,
 * it detaches itself and centers the text if it fits in four lines.
 */
package com.bytedance.dreamina.account

import android.view.ViewTreeObserver
import android.widget.TextView
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

class UpgradeDialogLayoutListener(private val view: TextView) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 19004)
            if (result.a) {
                return
            }
        }
        // Detaching first makes this run once; without it every later layout pass would check the
        // line count again.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this)
        // Center the text once laid out if it fits in four lines
        if (view.getLineCount() <= 4) {
            view.setGravity(17)
        }
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(view, this, redirect, false, 19005)
        }
    }

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
