/*
 * Reducer that replaces the input box's text and attachment list in one step by handing a
 * SetContent mutation to reduce. It does not build the new state itself, so any rules reduce
 * applies to SetContent also apply here.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class RemoveAttachmentByIdReducer(
    private val text: String,
    private val attachments: List<Attachment>,
) : Function1<InputBoxUiState, InputBoxUiState> {
    @Transient
    @Volatile
    @kotlin.jvm.JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(text, attachments, this, redirect, false, 85381)
        }
    }

    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(state, this, redirect, false, 85380)
            if (result.a) {
                return result.b as InputBoxUiState
            }
        }
        // The cursor goes to the end of the new text: for text "abc", TextRange(3) is a collapsed
        // selection after the last character.
        return reduce(
            state,
            InputBoxContentMutation.SetContent(
                text = TextFieldValue(text = text, selection = TextRange(text.length)),
                attachments = attachments,
            )
        )
    }

    companion object {
        @kotlin.jvm.JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
