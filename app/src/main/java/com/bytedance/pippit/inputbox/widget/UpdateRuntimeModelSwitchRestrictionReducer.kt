/*
 * Copies the state and replaces only the runtime model switch restriction with the one carried by
 * the intent.
 */
package com.bytedance.pippit.inputbox.widget

private class UpdateRuntimeModelSwitchRestrictionReducer(
    private val intent: InputBoxIntent,
) : (InputBoxUiState) -> InputBoxUiState {
    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        // The cast throws ClassCastException if any other intent type is passed.
        val typed = intent as InputBoxIntent.UpdateRuntimeModelSwitchRestriction
        return state.copy(
            runtimeModelSwitchRestriction = typed.restriction,
        )
    }
}
