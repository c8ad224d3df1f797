/*
 * Submits the prompt field's current text as a generation task through the view model's actions.
 */
package com.ralmedor.edit.ability.materials

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ralmedor.edit.ability.materials.viewmodel.MaterialsViewModel
import com.ralmedor.edit.ability.materials.viewmodel.MaterialsViewModelActions

internal class SubmitPromptAction(
    private val model: MaterialsViewModel,
    private val state: MutableState<TextFieldValue>
) : () -> Unit {

    /**
     * The text is read when the action is invoked, so whatever was last typed is passed, even if
     * it is empty.
     */
    override fun invoke() {
        MaterialsViewModelActions.submitGenerateTask(
            model = model,
            prompt = state.value.text,
        )
    }

}
