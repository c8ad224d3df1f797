/*
 * Stateless reducer, held as a singleton object, that records a cancelled apply. It sets
 * applyDigitalState to Canceled and keeps the rest of the state.
 */
package com.ralmedor.edit.digitalman.viewmodel

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal object HandleApplyCanceledState : (DigitalHumanState) -> DigitalHumanState {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 104618)
        }
    }

    override fun invoke(state: DigitalHumanState): DigitalHumanState {
        // A loaded hotfix patch may take over this call.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(state, this, redirect, false, 104616)
            if (result.a) {
                return result.b as DigitalHumanState
            }
        }
        // Canceled carries no code or message, unlike the Failure outcomes that the error reducers
        // set.
        return state.copy(
            applyDigitalState = ApplyDigitalState.Canceled,
        )
    }
}
