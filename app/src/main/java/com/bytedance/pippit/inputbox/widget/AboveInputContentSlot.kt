/*
 * Exposes the fragment's aboveInputContent() as a composable value, so this slot can be passed
 * around while the drawing code stays in the fragment.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.runtime.Composable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * InputBoxFragment 的可组合内容，委托给主类的 `aboveInputContent()` 绘制。
 */
class AboveInputContentSlot(private val fragment: InputBoxFragment) {
    companion object {
        /**
         * A single value shared by every instance of this class; while it is null, invoke() goes
         * straight to the drawing call.
         */
        @JvmStatic var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient @Volatile var robustFieldMap: Any? = null

    @Composable
    operator fun invoke() {
        // If the redirect is set and PatchProxy.a reports the call as handled, nothing is composed
        // for this slot.
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 83158).a) return
        }
        fragment.aboveInputContent()
    }
}
