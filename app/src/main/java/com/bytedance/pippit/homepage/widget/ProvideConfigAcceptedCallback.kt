/*
 * Takes a prompt and an attachment list and fills the fragment's input box with both by
 * dispatching a single FillData intent to its input box view model.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.InputBoxIntent

internal class ProvideConfigAcceptedCallback(
    private val fragment: HomeInputBoxFragment,
) : (String, List<Attachment>) -> Unit {
    override fun invoke(prompt: String, attachments: List<Attachment>) {
        fragment.inputBoxViewModel.dispatch(
            InputBoxIntent.FillData(
                text = prompt,
                attachments = attachments,
            ),
        )
    }
}
