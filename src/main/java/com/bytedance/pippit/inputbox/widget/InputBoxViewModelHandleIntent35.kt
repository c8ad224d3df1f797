package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

/** 处理输入框组件内部 intent 的状态变换。 */
class InputBoxViewModelHandleIntent35(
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
            PatchProxy.dispatch(intent, this, changeQuickRedirect, false, 85207)
        }
    }

    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        // Reading the field once means a reassignment cannot slip in between the null check and
        // the dispatch.
        val changeQuickRedirect = Companion.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchProxyResultDispatch: PatchProxyResult = PatchProxy.dispatch(state, this, changeQuickRedirect, false, 85206)
            if (patchProxyResultDispatch.isHandled) {
                return patchProxyResultDispatch.value as InputBoxUiState
            }
        }
        // Only agentMode is replaced. Any intent other than SelectAgentMode makes this cast throw
        // when the state is applied.
        return state.copy(agentMode = (intent as InputBoxIntent.SelectAgentMode).agentMode)
    }
}
