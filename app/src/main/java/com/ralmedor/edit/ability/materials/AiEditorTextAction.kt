/*
 * Adapts a no-argument callback into an EditText handler that ignores the field.
 */
package com.ralmedor.edit.ability.materials

import android.widget.EditText

internal class AiEditorTextAction(private val action: () -> Unit) : (EditText) -> Unit {

    override fun invoke(text: EditText) {
        action.invoke()
    }

}
