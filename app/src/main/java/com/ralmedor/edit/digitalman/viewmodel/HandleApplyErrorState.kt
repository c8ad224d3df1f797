/*
 * Reducer for an apply that failed with only a message. It stores Failure with the fixed code
 * -90009 and the given errorMessage. ApplyAllSameToneFailureState copies both code and message
 * from an apply result, but here the code never varies.
 */
package com.ralmedor.edit.digitalman.viewmodel

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class HandleApplyErrorState(
    private val errorMessage: String,
) : (DigitalHumanState) -> DigitalHumanState {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(errorMessage, this, redirect, false, 104611)
        }
    }

    override fun invoke(state: DigitalHumanState): DigitalHumanState {
        // A loaded hotfix patch may take over this call.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(state, this, redirect, false, 104610)
            if (result.a) {
                return result.b as DigitalHumanState
            }
        }
        // Example: HandleApplyErrorState("timeout") turns any state into one whose
        // applyDigitalState is Failure(-90009, "timeout").
        return state.copy(
            applyDigitalState = ApplyDigitalState.Failure(
                errCode = -90009,
                errMsg = errorMessage,
            ),
        )
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
