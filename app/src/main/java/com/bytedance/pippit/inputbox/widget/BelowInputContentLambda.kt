/*
 * Wraps an InputBoxFragment so its below-input composable content can be passed around as an
 * object. invoke first asks the shared hotfix hook, and composes fragment.belowInputContent()
 * unless the hook reports the call handled.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.runtime.Composable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class BelowInputContentLambda internal constructor(
    private val fragment: InputBoxFragment
) {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        // Hotfix hook for the constructor; its result is not used.
        if (changeQuickRedirect != null && PatchProxy.proxy(fragment, this, changeQuickRedirect, false, 83167).isSupported) {
        }
    }

    @Composable
    public fun invoke() {
        // Composition skips the fragment content only when changeQuickRedirect is set and the
        // proxy reports support.
        if (changeQuickRedirect != null && PatchProxy.proxy(this, changeQuickRedirect, false, 83168).isSupported) {
            return
        }

        fragment.belowInputContent()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
