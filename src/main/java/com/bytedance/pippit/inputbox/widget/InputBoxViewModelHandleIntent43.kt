/*
 * Turns an InputBoxUiState into a copy with presentationMode set to COLLAPSED and expandedPanel
 * cleared, as a one-argument function that reducers can apply. Before the normal path, the
 * constructor and invoke both check the shared static changeQuickRedirect. When the hotfix
 * PatchProxy reports a call as handled, invoke returns the state the patch supplies. The companion
 * builds one INSTANCE eagerly, so callers can reuse it instead of allocating.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class InputBoxViewModelHandleIntent43 : Lambda<InputBoxUiState>(1), Function1<InputBoxUiState, InputBoxUiState> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        // Stays null when a patch intercepts the static initialisation
        @JvmField
        val INSTANCE: InputBoxViewModelHandleIntent43? = run {
            val quickRedirect = changeQuickRedirect
            if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 85223).a) {
                InputBoxViewModelHandleIntent43()
            } else {
                null
            }
        }
    }

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 85224).a) {
        }
    }

    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(state, this, quickRedirect, false, 85222)
            if (result.a) {
                // The patch's value is cast without a check, so it must be an InputBoxUiState or a
                // ClassCastException is thrown here.
                return result.b as InputBoxUiState
            }
        }
        // copy carries every other field over, so applying this twice gives the same state as
        // applying it once.
        return state.copy(presentationMode = InputBoxPresentationMode.COLLAPSED, expandedPanel = null)
    }
}
