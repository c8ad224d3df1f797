package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

/** 处理输入框组件内部 intent 的状态变换。 */
class InputBoxViewModelHandleIntent33(
    private val intent: InputBoxIntent,
) : (InputBoxUiState) -> InputBoxUiState {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val changeQuickRedirect = Companion.changeQuickRedirect
        if (changeQuickRedirect != null) {
            // The result of this dispatch is discarded, so the intent is always stored whatever
            // the dispatch returns.
            PatchProxy.dispatch(intent, this, changeQuickRedirect, false, 85203)
        }
    }

    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        val changeQuickRedirect = Companion.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchProxyResultDispatch: PatchProxyResult = PatchProxy.dispatch(state, this, changeQuickRedirect, false, 85202)
            if (patchProxyResultDispatch.isHandled) {
                return patchProxyResultDispatch.value as InputBoxUiState
            }
        }
        // Requires a SelectBusinessPurpose intent or the cast throws; every field except
        // businessPurpose keeps its current value.
        return state.copy(businessPurpose = (intent as InputBoxIntent.SelectBusinessPurpose).businessPurpose)
    }
}
