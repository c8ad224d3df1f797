/*
 * Predicate confirming that the input box state already reflects a given trim selection request
 * and its attachment.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.inputbox.widget.InputBoxUiState

/**
 * 校验 requestKey 和 attachment 是否已出现在输入框状态中。
 */
internal class TrimSelectionStateCheck(
    private val expectedKey: String,
    private val attachmentId: String,
) {
    /**
     * Both conditions must hold, so an empty attachment list yields false even when the request
     * key matches.
     */
    operator fun invoke(uiState: InputBoxUiState): Boolean {
        return uiState.selectionRequest.requestKey == expectedKey &&
            uiState.attachments.any { it.id == attachmentId }
    }
}
