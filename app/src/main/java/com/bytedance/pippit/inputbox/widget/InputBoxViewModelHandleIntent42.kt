/*
 * Produces a copy of the input box state switched to the expanded presentation mode, with its mode
 * trigger cleared and no per-call data of its own. Both the init block and invoke check the shared
 * changeQuickRedirect hook first. In invoke, a handled PatchProxy result is returned in place of
 * the local copy.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

/** 处理输入框组件内部 intent 的状态变换。 */
object InputBoxViewModelHandleIntent42 : (InputBoxUiState) -> InputBoxUiState {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val changeQuickRedirect = InputBoxViewModelHandleIntent42.changeQuickRedirect
        // The instance-bound dispatch runs only when the static dispatch with a null receiver
        // reports that it did not handle the call.
        if (changeQuickRedirect != null && !PatchProxy.dispatchNoArgs(null, changeQuickRedirect, true, 85220).isHandled) {
            PatchProxy.dispatchNoArgs(this, changeQuickRedirect, false, 85221)
        }
    }

    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        val changeQuickRedirect = InputBoxViewModelHandleIntent42.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchProxyResultDispatch: PatchProxyResult = PatchProxy.dispatch(state, this, changeQuickRedirect, false, 85219)
            if (patchProxyResultDispatch.isHandled) {
                return patchProxyResultDispatch.value as InputBoxUiState
            }
        }
        return state.copy(
            presentationMode = InputBoxPresentationMode.EXPANDED,
            presentationModeTrigger = null,
        )
    }
}
