package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

/** 处理输入框组件内部 intent 的状态变换。 */
class InputBoxViewModelHandleIntent41(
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
            PatchProxy.dispatch(intent, this, changeQuickRedirect, false, 85218)
        }
    }

    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        val changeQuickRedirect = Companion.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchProxyResultDispatch: PatchProxyResult = PatchProxy.dispatch(state, this, changeQuickRedirect, false, 85217)
            if (patchProxyResultDispatch.isHandled) {
                // A handled result short-circuits the mode update and is returned even if it
                // differs from state.
                return patchProxyResultDispatch.value as InputBoxUiState
            }
        }
        // Requires UpdatePresentationMode. Only presentationMode is set, so
        // presentationModeTrigger keeps its old value, unlike InputBoxViewModelHandleIntent42.
        return state.copy(presentationMode = (intent as InputBoxIntent.UpdatePresentationMode).mode)
    }
}
