/*
 * Callback that takes an attachment id and sends a RemoveAttachment intent for it to the
 * fragment's input box view model.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.widget.InputBoxIntent

internal class InputCardChipRemoveAttachment(
    private val fragment: HomeInputBoxFragment,
) : (String) -> Unit {
    override fun invoke(id: String) {
        fragment.inputBoxViewModel.sendIntent(InputBoxIntent.RemoveAttachment(id))
    }
}
