/*
 * Presents the fragment's topContent() as a composable object that is called like a function, so
 * the slot's content is still defined in the fragment.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.runtime.Composable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * InputBoxFragment 的可组合内容，委托给主类的 `topContent()` 绘制。
 */
class TopContentSlot(private val fragment: InputBoxFragment) {
    companion object {
        @JvmStatic var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Transient, so Java serialization skips it; Volatile makes writes to it visible across
     * threads.
     */
    @Transient @Volatile var robustFieldMap: Any? = null

    @Composable
    operator fun invoke() {
        if (changeQuickRedirect != null) {
            // If the redirect is set and reports the call as handled, nothing is composed for this
            // slot.
            if (PatchProxy.a(this, changeQuickRedirect, false, 83156).a) return
        }
        fragment.topContent()
    }
}
