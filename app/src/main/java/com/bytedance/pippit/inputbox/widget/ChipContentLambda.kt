/*
 * Holds an InputBoxFragment and, when invoked inside composition, renders its input-card chip
 * content. Each call first passes through the shared static hotfix hook, and the fragment is used
 * only if that hook does not claim the call.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.runtime.Composable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class ChipContentLambda internal constructor(
    private val fragment: InputBoxFragment
) {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        // Hotfix hook for the constructor; its result is not used.
        if (changeQuickRedirect != null && PatchProxy.proxy(fragment, this, changeQuickRedirect, false, 83165).isSupported) {
        }
    }

    @Composable
    public fun invoke() {
        // With changeQuickRedirect null, the && short-circuits, so proxy is never called and the
        // chip content always renders.
        if (changeQuickRedirect != null && PatchProxy.proxy(this, changeQuickRedirect, false, 83166).isSupported) {
            return
        }

        fragment.inputCardChipContent()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
