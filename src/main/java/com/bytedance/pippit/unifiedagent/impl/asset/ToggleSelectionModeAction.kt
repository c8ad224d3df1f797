/*
 * Sends UnifiedAgentAssetPageIntent.ToggleSelectionMode to the fragment's view model on each
 * no-argument call. Which mode results is decided by the intent's handler, not here.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.Transient
import kotlin.jvm.Volatile

class ToggleSelectionModeAction internal constructor(
    private val fragment: UnifiedAgentAssetPageFragment
) : () -> Unit {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(fragment, this, redirect, false, 94719)
        }
    }

    override fun invoke() {
        val redirect = changeQuickRedirect
        // Returns without sending when changeQuickRedirect is set and the PatchProxy.a result has
        // a true.
        if (redirect != null && PatchProxy.a(this, redirect, false, 94720).a) {
            return
        }
        this.fragment.viewModel().send(UnifiedAgentAssetPageIntent.ToggleSelectionMode)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
