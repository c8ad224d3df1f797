/*
 * Increments refreshCount by one and keeps every other field of the input box state, so the local
 * path always yields a state that differs from its input, for example 3 becoming 4. A set
 * changeQuickRedirect hook is offered the call first, and a handled result is returned as is.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

/** 处理输入框组件内部 intent 的状态变换。 */
object InputBoxViewModelHandleIntent40 : (InputBoxUiState) -> InputBoxUiState {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val changeQuickRedirect = InputBoxViewModelHandleIntent40.changeQuickRedirect
        // The second dispatch, bound to this instance, happens only if the static dispatch leaves
        // the call unhandled.
        if (changeQuickRedirect != null && !PatchProxy.dispatchNoArgs(null, changeQuickRedirect, true, 85215).isHandled) {
            PatchProxy.dispatchNoArgs(this, changeQuickRedirect, false, 85216)
        }
    }

    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        val changeQuickRedirect = InputBoxViewModelHandleIntent40.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchProxyResultDispatch: PatchProxyResult = PatchProxy.dispatch(state, this, changeQuickRedirect, false, 85214)
            if (patchProxyResultDispatch.isHandled) {
                return patchProxyResultDispatch.value as InputBoxUiState
            }
        }
        return state.copy(refreshCount = state.refreshCount + 1)
    }
}
