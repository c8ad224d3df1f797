package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * The intent must be UpdateSubmitting or invoke throws ClassCastException.
 */
class InputBoxViewModelHandleIntent7(private val intent: InputBoxIntent) : Lambda<InputBoxUiState>(1), Function1<InputBoxUiState, InputBoxUiState> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null && PatchProxy.a(intent, this, quickRedirect, false, 85233).a) {
        }
    }

    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(state, this, quickRedirect, false, 85232)
            if (result.a) {
                return result.b as InputBoxUiState
            }
        }
        // Replaces the flag with the intent's value instead of toggling it, so repeating the same
        // intent leaves the state unchanged.
        return state.copy(isSubmitting = (intent as InputBoxIntent.UpdateSubmitting).isSubmitting)
    }
}
