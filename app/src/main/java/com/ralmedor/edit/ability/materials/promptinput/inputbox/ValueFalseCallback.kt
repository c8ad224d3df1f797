/*
 * A no-argument callback that sends false to onValueChange every time it runs.
 */
package com.ralmedor.edit.ability.materials.promptinput.inputbox

internal class ValueFalseCallback(
    private val onValueChange: (value: Boolean) -> Unit,
): Function0<Unit> {
    override fun invoke() = onValueChange(false)
}
