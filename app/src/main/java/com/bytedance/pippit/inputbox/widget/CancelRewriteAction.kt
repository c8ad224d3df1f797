/*
 * Dispatches a CancelRewrite intent to the view model when invoked.
 */
package com.bytedance.pippit.inputbox.widget

/**
 * 取消改写。
 */
class CancelRewriteAction(
    private val viewModel: InputBoxViewModel
) : () -> Unit {
    override fun invoke() = viewModel.dispatch(InputBoxIntent.CancelRewrite)
}
