/*
 * Dispatches a RestoreOriginalPrompt intent to the view model when invoked.
 */
package com.bytedance.pippit.inputbox.widget

/**
 * 恢复到原始输入。
 */
class RestoreOriginalPromptAction(
    private val viewModel: InputBoxViewModel
) : () -> Unit {
    override fun invoke() = viewModel.dispatch(InputBoxIntent.RestoreOriginalPrompt)
}
