package com.bytedance.pippit.inputbox.widget

/**
 * Accepts the skill-switch confirm event and does nothing, so no dialog is shown.
 */
private object ShowSkillSwitchConfirmHandler : Function1<InputBoxEvent.ShowSkillSwitchConfirm, Unit> {
    override fun invoke(showSkillSwitchConfirm: InputBoxEvent.ShowSkillSwitchConfirm) {
    }
}
