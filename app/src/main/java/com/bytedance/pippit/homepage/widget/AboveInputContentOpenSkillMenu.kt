/*
 * Callback that opens the skill menu using the fragment's input box view model.
 */
package com.bytedance.pippit.homepage.widget

internal class AboveInputContentOpenSkillMenu(
    private val fragment: HomeInputBoxFragment,
) : () -> Unit {
    override fun invoke() {
        openSkillMenu(fragment.inputBoxViewModel)
    }
}
