/*
 * Supplier that reads the skill search state from the view model's UI state each time it is
 * invoked.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.skill.InputBoxSkillSearchState

private class SkillSearchStateProvider(
    private val model: InputBoxViewModel,
) : () -> InputBoxSkillSearchState {
    override fun invoke(): InputBoxSkillSearchState = model.uiState.skillSearch
}
