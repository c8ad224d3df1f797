/*
 * Turns a failed apply result into a reducer. Invoking it with a DigitalHumanState returns a copy
 * whose applyDigitalState is Failure, carrying that result's errCode and errMsg. When
 * changeQuickRedirect is non-null, PatchProxy sees the construction and may supply the returned
 * state instead.
 */
package com.ralmedor.edit.digitalman.viewmodel

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.edit.digitalman.executor.DigitalHumanApplyResult

internal class ApplyAllSameToneFailureState(
    private val applyResult: DigitalHumanApplyResult,
) : (DigitalHumanState) -> DigitalHumanState {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // The proxy's result is ignored here, so construction always completes normally.
            PatchProxy.a(applyResult, this, redirect, false, 104600)
        }
    }

    override fun invoke(state: DigitalHumanState): DigitalHumanState {
        // A loaded hotfix patch may take over this call.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(state, this, redirect, false, 104599)
            if (result.a) {
                return result.b as DigitalHumanState
            }
        }
        // Every other field of the incoming state is kept; only the apply outcome changes.
        return state.copy(
            applyDigitalState = ApplyDigitalState.Failure(applyResult.errCode, applyResult.errMsg)
        )
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
