package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

/** 处理输入框组件内部 intent 的状态变换。 */
class InputBoxViewModelHandleIntent36(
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
            PatchProxy.dispatch(intent, this, changeQuickRedirect, false, 85209)
        }
    }

    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        val changeQuickRedirect = Companion.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchProxyResultDispatch: PatchProxyResult = PatchProxy.dispatch(state, this, changeQuickRedirect, false, 85208)
            // When the dispatch is not handled, fall through to the default copy instead of using
            // the dispatch value.
            if (patchProxyResultDispatch.isHandled) {
                return patchProxyResultDispatch.value as InputBoxUiState
            }
        }
        // Stores the expanded flag verbatim, so sending the same value twice leaves the contents
        // unchanged; other intent types throw on the cast.
        return state.copy(creationModeBarExpanded = (intent as InputBoxIntent.SetCreationModeBarExpanded).expanded)
    }
}
