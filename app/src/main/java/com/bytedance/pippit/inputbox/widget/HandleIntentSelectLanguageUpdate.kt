/*
 * Changes language and accent in one copy, so the accent passed in always replaces the old one and
 * is never left over from before; the intent must be a SelectLanguage.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.model.AccentOption

internal class HandleIntentSelectLanguageUpdate(
    private val intent: InputBoxIntent,
    private val accent: AccentOption
) : (InputBoxUiState) -> InputBoxUiState {
    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        return state.copy(
            selectedLanguage = (intent as InputBoxIntent.SelectLanguage).language,
            selectedAccent = accent
        )
    }
}
