package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

/** 处理输入框组件内部 intent 的状态变换。 */
class InputBoxViewModelHandleIntent32(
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
        // Read the field into a local so the null check and the dispatch see the same value.
        val changeQuickRedirect = Companion.changeQuickRedirect
        if (changeQuickRedirect != null) {
            PatchProxy.dispatch(intent, this, changeQuickRedirect, false, 85201)
        }
    }

    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        val changeQuickRedirect = Companion.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchProxyResultDispatch: PatchProxyResult = PatchProxy.dispatch(state, this, changeQuickRedirect, false, 85200)
            if (patchProxyResultDispatch.isHandled) {
                return patchProxyResultDispatch.value as InputBoxUiState
            }
        }
        // The intent must be SelectPackageStyle or this cast throws; only packageStyle changes,
        // and every other field is copied over.
        return state.copy(packageStyle = (intent as InputBoxIntent.SelectPackageStyle).packageStyle)
    }
}
