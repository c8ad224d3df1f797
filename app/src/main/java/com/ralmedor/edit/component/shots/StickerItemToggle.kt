/*
 * Click handler that inverts a shared Boolean Compose state, so each press changes its value and
 * recomposes whatever reads it.
 */
package com.ralmedor.edit.component.shots

import androidx.compose.runtime.MutableState
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * Click handler of the reload icon: flips the reload flag.
 */
class StickerItemToggle internal constructor(private val state: MutableState<Boolean>) : () -> Unit {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Volatile
    @Transient
    @JvmField
    var robustFieldMap: Any? = null

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(state, this, changeQuickRedirect, false, 103372).a
        }
    }

    override fun invoke() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 103373).a) return
        // Reads, then writes the state: starting from false, one click gives true and a second
        // click restores false.
        state.value = !state.value
    }
}
