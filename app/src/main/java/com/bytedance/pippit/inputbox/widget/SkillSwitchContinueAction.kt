/*
 * Runs the confirm event's continue handler, then always returns true.
 */
package com.bytedance.pippit.inputbox.widget

internal class SkillSwitchContinueAction(
    private val confirm: InputBoxEvent.ShowSkillSwitchConfirm
) : () -> Boolean {
    override fun invoke(): Boolean {
        confirm.onContinue()
        return true
    }
}
