/*
 * Returns a copy of InputBoxUiState whose requestSequence is one higher, leaving all other fields
 * as they were. The static changeQuickRedirect is consulted first, and a handled PatchProxy result
 * short-circuits with the patch's own state. The eagerly created INSTANCE in the companion lets
 * callers share one stateless object.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class InputBoxViewModelHandleIntent44 : Lambda<InputBoxUiState>(1), Function1<InputBoxUiState, InputBoxUiState> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        // Stays null when a patch intercepts the static initialisation
        @JvmField
        val INSTANCE: InputBoxViewModelHandleIntent44? = run {
            val quickRedirect = changeQuickRedirect
            if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 85226).a) {
                InputBoxViewModelHandleIntent44()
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
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 85227).a) {
        }
    }

    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(state, this, quickRedirect, false, 85225)
            if (result.a) {
                return result.b as InputBoxUiState
            }
        }
        // Each application adds exactly one, for example 7 becomes 8. At Long.MAX_VALUE the
        // addition wraps to Long.MIN_VALUE, because Kotlin Long arithmetic is unchecked.
        return state.copy(requestSequence = state.requestSequence + 1L)
    }
}
