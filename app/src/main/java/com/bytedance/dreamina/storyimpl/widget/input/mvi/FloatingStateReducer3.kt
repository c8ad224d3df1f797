/*
 * State reducer for setState that returns a copy of the floating state with
 * skipQuickCharacterCloseOnce cleared and all other fields kept. handleFlagPair applies it when
 * the float box goes from empty to non-empty while that flag is set.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object FloatingStateReducer3 : (FloatingState) -> FloatingState {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 53734).a) {
        }
    }

    override fun invoke(it: FloatingState): FloatingState {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(it, this, redirect, false, 53733)
            if (result.a) {
                // A patched result replaces the copy built below.
                return result.b as FloatingState
            }
        }
        return it.copy(
            skipQuickCharacterCloseOnce = false
        )
    }
}
