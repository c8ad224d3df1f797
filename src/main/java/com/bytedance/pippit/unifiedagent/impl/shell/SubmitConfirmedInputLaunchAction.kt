/*
 * Bridges a suspending submit flow to main-thread UI work: once a runId arrives, invoke switches
 * to the main dispatcher and runs a SubmitConfirmedInputPostRunAction built from the host
 * fragment, input box, payload and the shared accepted flag. The Ref.BooleanRef is the same object
 * the post-run action writes, so whoever created it can read whether the input was accepted after
 * invoke returns.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.Transient
import kotlin.jvm.Volatile
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 收到 runId 后切到主线程执行提交收尾。 */
internal class SubmitConfirmedInputLaunchAction(
    private val parentProvider: UnifiedAgentFragment?,
    private val inputBoxFragment: UnifiedAgentInputBoxFragment,
    private val request: UnifiedAgentSubmitPayload,
    private val context: Ref.BooleanRef,
) {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(parentProvider, inputBoxFragment, request, context, null, this, redirect, false, 98743)
        }
    }

    suspend operator fun invoke(runId: String) {
        val redirector = changeQuickRedirect
        if (redirector != null && PatchProxy.a(Unit, this, redirector, false, 98741).a) return

        // Main.immediate runs the block without redispatching when already on the main thread, and
        // withContext suspends until run() finishes, so the flag is settled before invoke returns.
        withContext(Dispatchers.Main.immediate) {
            SubmitConfirmedInputPostRunAction(
                parentFragment = parentProvider,
                runId = runId,
                parentFragmentProvider = inputBoxFragment,
                submitPayload = request,
                isInputAccepted = context,
            ).run()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
