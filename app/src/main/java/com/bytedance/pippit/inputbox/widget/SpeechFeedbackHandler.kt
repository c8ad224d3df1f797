/*
 * Adapts the fragment's showSpeechAsrFeedback() to a plain () -> Unit, so it can be handed to any
 * code that takes a no-argument callback. A redirect that is set can cancel the call.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * InputBoxFragment 的回调，委托给主类的 `showSpeechAsrFeedback()`。
 */
class SpeechFeedbackHandler(private val fragment: InputBoxFragment) : Function0<Unit> {
    companion object {
        @JvmStatic var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient @Volatile var robustFieldMap: Any? = null

    override fun invoke() {
        if (changeQuickRedirect != null) {
            // When PatchProxy.a reports the call as handled, the fragment is never called.
            if (PatchProxy.a(this, changeQuickRedirect, false, 83153).a) return
        }
        fragment.showSpeechAsrFeedback()
    }
}
