/*
 * Reducer handed to setState by handleFlagPair when the character list closes while
 * skipCharacterCloseOnce is set. The returned copy clears both that flag and
 * hasLoadedCharacterFirstPage, so the one-time skip is used up along with the loaded-page flag.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object FloatingStateReducer1 : (FloatingState) -> FloatingState {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 53728).a) {
        }
    }

    override fun invoke(it: FloatingState): FloatingState {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(it, this, redirect, false, 53727)
            if (result.a) {
                return result.b as FloatingState
            }
        }
        return it.copy(
            hasLoadedCharacterFirstPage = false,
            skipCharacterCloseOnce = false
        )
    }
}
