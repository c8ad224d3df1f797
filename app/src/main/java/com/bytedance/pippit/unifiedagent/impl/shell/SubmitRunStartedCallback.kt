/*
 * Adapts run-start reporting into a (String) -> Unit callback: each invocation hands the runId to
 * the host fragment's trackRunStarted, with the host captured once at construction.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.Transient
import kotlin.jvm.Volatile

/** 把 runId 转交给宿主 Fragment。 */
internal class SubmitRunStartedCallback(
    private val parentFragment: UnifiedAgentFragment?,
) : (String) -> Unit {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(parentFragment, this, redirect, false, 98734)
        }
    }

    override fun invoke(runId: String) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(runId, this, redirect, false, 98733).a) return

        // A null host makes this a no-op, so the callback can be passed even when no
        // UnifiedAgentFragment encloses the input box.
        parentFragment?.trackRunStarted(runId)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
