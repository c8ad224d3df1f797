/*
 * Opens the full prompt input box for an optional material item, after sending an input-expand
 * report event to the view model.
 */
package com.ralmedor.edit.ability.materials

import android.content.Context
import androidx.compose.runtime.State
import androidx.fragment.app.FragmentActivity
import com.ralmedor.edit.ability.materials.model.AIMaterialItem
import com.ralmedor.edit.ability.materials.promptinput.PromptInputBoxFragment
import com.ralmedor.edit.ability.materials.viewmodel.AIMaterialEvent
import com.ralmedor.edit.ability.materials.viewmodel.MaterialsViewModel

internal class OpenPromptInputAction(
    private val model: MaterialsViewModel,
    private val context: Context,
    private val item: AIMaterialItem?,
    private val state: State<String>
) : () -> Unit {

    override fun invoke() {
        model.sendEvent(AIMaterialEvent.InputExpandReportTaskEvent)
        // The context must be a FragmentActivity. A null item or a missing unique id gives an
        // empty request id, and the prompt is read from the state when the action is invoked.
        PromptInputBoxFragment.show(
            context as FragmentActivity,
            prompt = state.value.orEmpty(),
            requestId = item?.extraInfo?.uniqueId.orEmpty()
        )
    }

}
