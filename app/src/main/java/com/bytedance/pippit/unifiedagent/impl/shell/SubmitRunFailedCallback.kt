/*
 * Adapts run-failure reporting into a (String) -> Unit callback that passes the failed runId to
 * the host UnifiedAgentFragment's trackRunFailed.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.Transient
import kotlin.jvm.Volatile

internal class SubmitRunFailedCallback(
    private val parentFragment: UnifiedAgentFragment?,
) : (String) -> Unit {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(parentFragment, this, redirect, false, 98736)
        }
    }

    override fun invoke(runId: String) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(runId, this, redirect, false, 98735).a) return

        // With no host fragment the failure is dropped silently; the call also returns without
        // tracking when the redirect's result flag a is true.
        parentFragment?.trackRunFailed(runId)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
