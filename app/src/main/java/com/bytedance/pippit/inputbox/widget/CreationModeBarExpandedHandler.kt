/*
 * Forwards the creation mode bar's expanded flag to the view model as a SetCreationModeBarExpanded
 * intent.
 */
package com.bytedance.pippit.inputbox.widget

/**
 * 创作方式栏的展开状态经 Intent 写回 VM。
 */
class CreationModeBarExpandedHandler(
    private val viewModel: InputBoxViewModel
) : (Boolean) -> Unit {
    override fun invoke(expanded: Boolean) =
        viewModel.dispatch(InputBoxIntent.SetCreationModeBarExpanded(expanded))
}
