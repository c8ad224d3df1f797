/*
 * Performs, in a fixed order on the main thread, the side effects that follow a confirmed
 * submission once its runId is known: tracking completion, forwarding the run, resetting and
 * notifying input box helpers, showing guidance and collapsing the input. Near the end the shared
 * BooleanRef is set to true, so its creator can tell the input was accepted.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.Transient
import kotlin.jvm.Volatile
import kotlin.jvm.internal.Ref

/** 已确认提交的输入拿到 runId 后，在主线程执行的收尾副作用。 */
internal class SubmitConfirmedInputPostRunAction(
    private val parentFragment: UnifiedAgentFragment?,
    private val runId: String,
    private val parentFragmentProvider: UnifiedAgentInputBoxFragment,
    private val submitPayload: UnifiedAgentSubmitPayload,
    private val isInputAccepted: Ref.BooleanRef,
) {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(
                parentFragment, runId, parentFragmentProvider, submitPayload, isInputAccepted, null,
                this, redirect, false, 98737
            )
        }
    }

    fun run() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(Unit, this, redirect, false, 98739).a) return

        parentFragment?.trackRunCompleted(runId)
        // The updater is cast to UnifiedAgentModelSwitchRestrictionUpdater, so this throws
        // ClassCastException if the input box holds another type; the artifact count is read from
        // the session state at this moment.
        forwardSubmittedRun(
            parentFragmentProvider.modelSwitchRestrictionUpdater as UnifiedAgentModelSwitchRestrictionUpdater,
            isSmartAutoSubmit(submitPayload),
            runId,
            parentFragmentProvider.sessionViewModel.currentState.artifactCount,
        )
        parentFragmentProvider.showCameraModeActionSheet().reset()
        parentFragmentProvider.registerBackPressCallback().onPayloadSubmitted(submitPayload)
        showGuidance(parentFragmentProvider)
        parentFragmentProvider.collapseInputAfterAccepted()
        // Set only after the input has collapsed and before onSubmitFinished, so an exception in
        // any earlier step leaves the flag unchanged, and anything reading it during
        // onSubmitFinished sees true.
        isInputAccepted.element = true
        parentFragmentProvider.registerBackPressCallback().onSubmitFinished()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
