/*
 * Reducer handed to setState by handleFlagPair when the character list closes and
 * skipCharacterCloseOnce is not set. It copies the state with hasLoadedCharacterFirstPage set to
 * false and keeps every other field untouched, including both skip flags.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object FloatingStateReducer2 : (FloatingState) -> FloatingState {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 53731).a) {
        }
    }

    override fun invoke(it: FloatingState): FloatingState {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(it, this, redirect, false, 53730)
            if (result.a) {
                return result.b as FloatingState
            }
        }
        return it.copy(
            hasLoadedCharacterFirstPage = false
        )
    }
}
