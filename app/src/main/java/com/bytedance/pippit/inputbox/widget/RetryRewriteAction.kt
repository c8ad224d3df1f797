/*
 * Dispatches a RetryRewrite intent to the view model when invoked.
 */
package com.bytedance.pippit.inputbox.widget

/**
 * 重试改写。
 */
class RetryRewriteAction(
    private val viewModel: InputBoxViewModel
) : () -> Unit {
    override fun invoke() = viewModel.dispatch(InputBoxIntent.RetryRewrite)
}
