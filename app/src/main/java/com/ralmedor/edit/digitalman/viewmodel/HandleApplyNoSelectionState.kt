/*
 * Singleton reducer for an apply attempted while no digital human is selected. It reports Failure
 * with code -90014 and a fixed message, which differs from the -90009 code that
 * HandleApplyErrorState uses.
 */
package com.ralmedor.edit.digitalman.viewmodel

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal object HandleApplyNoSelectionState : (DigitalHumanState) -> DigitalHumanState {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 104609)
        }
    }

    override fun invoke(state: DigitalHumanState): DigitalHumanState {
        // A loaded hotfix patch may take over this call.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(state, this, redirect, false, 104607)
            if (result.a) {
                return result.b as DigitalHumanState
            }
        }
        // Neither the code nor the message depends on input, so every invocation yields the same
        // applyDigitalState, whatever the incoming state.
        return state.copy(
            applyDigitalState = ApplyDigitalState.Failure(
                errCode = -90014,
                errMsg = "selectedHuman is null, error, skip apply",
            ),
        )
    }
}
