/*
 * Applies a replicate draft intent to the input box state by storing its parse result and, when
 * usable, its prompt as the input text. The intent is captured at construction and read only in
 * invoke. Before that, the patch hook can return its own state.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.inputbox.replicate.model.ReplicateParseResult

/** 处理输入框组件内部 intent 的状态变换。 */
class InputBoxViewModelHandleIntent37(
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
            PatchProxy.dispatch(intent, this, changeQuickRedirect, false, 85211)
        }
    }

    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        val changeQuickRedirect = Companion.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchProxyResultDispatch: PatchProxyResult = PatchProxy.dispatch(state, this, changeQuickRedirect, false, 85210)
            if (patchProxyResultDispatch.isHandled) {
                return patchProxyResultDispatch.value as InputBoxUiState
            }
        }
        // Both casts assume the captured intent is ApplyReplicateDraft, so any other subtype
        // throws ClassCastException here.
        val parseResult: ReplicateParseResult = (intent as InputBoxIntent.ApplyReplicateDraft).parseResult
        val prompt: String? = (intent as InputBoxIntent.ApplyReplicateDraft).prompt
        // A null prompt becomes an empty string, so it also leaves inputText unchanged: null or "
        // " keeps the current text, while "hi" replaces it.
        val text = prompt ?: ""
        // 草稿文案为空白时保留当前文本
        return state.copy(
            replicateParseResult = parseResult,
            inputText = if (text.isBlank()) state.inputText else text,
        )
    }
}
