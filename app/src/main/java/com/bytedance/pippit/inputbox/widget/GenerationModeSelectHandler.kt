/*
 * Usable as a (GenerationMode) -> Unit callback, it sends each chosen mode to the view model as
 * SelectGenerationMode.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.model.GenerationMode

/**
 * 输入框内生成方式选项点击：经 Intent 交给 ViewModel。
 */
class GenerationModeSelectHandler(
    private val viewModel: InputBoxViewModel
) : (GenerationMode) -> Unit {
    override fun invoke(mode: GenerationMode) =
        viewModel.dispatch(InputBoxIntent.SelectGenerationMode(mode))
}
