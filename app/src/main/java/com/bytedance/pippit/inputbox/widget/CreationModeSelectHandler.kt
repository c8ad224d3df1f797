/*
 * Usable as a (CreationModeKey) -> Unit callback, it dispatches each clicked key to the view model
 * as SelectCreationMode.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.model.CreationModeKey

/**
 * 输入框内创作方式点击：经 ViewModel 走 Intent。
 */
class CreationModeSelectHandler(
    private val viewModel: InputBoxViewModel
) : (CreationModeKey) -> Unit {
    override fun invoke(key: CreationModeKey) = viewModel.dispatch(InputBoxIntent.SelectCreationMode(key))
}
