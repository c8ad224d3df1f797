/*
 * Reducer that loads a rebuilt prompt into the input box. It puts the text in the field with the
 * cursor at its end, sets canSend from whether the text is empty, and stores the other three
 * strings as remakePrompt1, remakePrompt2 and remakePrompt3, in that order.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class RebuildPromptLambda(
    private val text: String,
    private val second: String,
    private val third: String,
    private val fourth: String,
) : Function1<InputBoxUiState, InputBoxUiState> {
    @Transient
    @Volatile
    @kotlin.jvm.JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(text, second, third, fourth, this, redirect, false, 85352)
        }
    }

    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(state, this, redirect, false, 85351)
            if (result.a) {
                return result.b as InputBoxUiState
            }
        }
        return state.copy(
            inputValue = TextFieldValue(text = text, selection = TextRange(text.length)),
            canSend = text.isNotEmpty(),
            remakePrompt1 = second,
            remakePrompt2 = third,
            remakePrompt3 = fourth,
        )
    }

    companion object {
        @kotlin.jvm.JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
