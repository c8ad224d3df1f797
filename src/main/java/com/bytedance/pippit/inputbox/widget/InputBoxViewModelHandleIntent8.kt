package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * The intent must be UpdateMessageRunGenerating or invoke throws ClassCastException.
 */
class InputBoxViewModelHandleIntent8(private val intent: InputBoxIntent) : Lambda<InputBoxUiState>(1), Function1<InputBoxUiState, InputBoxUiState> {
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
        if (quickRedirect != null && PatchProxy.a(intent, this, quickRedirect, false, 85235).a) {
        }
    }

    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(state, this, quickRedirect, false, 85234)
            if (result.a) {
                return result.b as InputBoxUiState
            }
        }
        // Both flags are written from one intent on every call, so neither keeps its earlier value
        // when only the other was meant to change.
        return state.copy(isMessageRunGenerating = (intent as InputBoxIntent.UpdateMessageRunGenerating).isMessageRunGenerating, isGuidanceRunGenerating = (intent as InputBoxIntent.UpdateMessageRunGenerating).isGuidanceRunGenerating)
    }
}
