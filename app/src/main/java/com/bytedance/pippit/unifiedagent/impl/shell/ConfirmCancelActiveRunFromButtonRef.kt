/*
 * Adapts the input box fragment's confirmCancelActiveRunFromButton method to a no-argument
 * function value, so it can be passed where () -> Unit is expected; each call forwards to the
 * fragment captured at construction.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.Transient
import kotlin.jvm.Volatile

/** 指向 UnifiedAgentInputBoxFragment.confirmCancelActiveRunFromButton 的函数引用。 */
internal class ConfirmCancelActiveRunFromButtonRef(
    private val receiver: UnifiedAgentInputBoxFragment,
) : () -> Unit {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(receiver, this, redirect, false, 98715)
        }
    }

    override fun invoke() {
        val redirect = changeQuickRedirect
        // When the redirect is set and its result's a flag is true, the call ends here and the
        // fragment method is not called.
        if (redirect != null && PatchProxy.a(this, redirect, false, 98714).a) return

        receiver.confirmCancelActiveRunFromButton()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
