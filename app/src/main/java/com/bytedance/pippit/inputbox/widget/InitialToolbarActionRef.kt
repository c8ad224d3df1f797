/*
 * Exposes the view model's consumeInitialToolbarAction as a (String) -> Boolean callback keyed by
 * toolbar item id.
 */
package com.bytedance.pippit.inputbox.widget

/**
 * toolbarId 对应的初始工具栏动作是否被消费。
 */
class InitialToolbarActionRef(
    private val viewModel: InputBoxViewModel
) : (String) -> Boolean {
    override fun invoke(toolbarItemId: String): Boolean =
        viewModel.consumeInitialToolbarAction(toolbarItemId)
}
