package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * The intent must be UpdateGuidanceQueueDepth or invoke throws ClassCastException.
 */
class InputBoxViewModelHandleIntent9(private val intent: InputBoxIntent) : Lambda<InputBoxUiState>(1), Function1<InputBoxUiState, InputBoxUiState> {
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
        if (quickRedirect != null && PatchProxy.a(intent, this, quickRedirect, false, 85237).a) {
        }
    }

    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(state, this, quickRedirect, false, 85236)
            if (result.a) {
                return result.b as InputBoxUiState
            }
        }
        // Negative depths clamp to 0, so -3 stores 0 and 2 stores 2. There is no upper bound.
        return state.copy(guidanceQueueDepth = (intent as InputBoxIntent.UpdateGuidanceQueueDepth).depth.coerceAtLeast(minimumValue = 0))
    }
}
