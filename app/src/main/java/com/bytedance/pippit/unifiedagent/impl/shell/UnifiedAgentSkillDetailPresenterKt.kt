/*
 * Lets an input box fragment open a thread skill's detail through its presenter.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

fun UnifiedAgentInputBoxFragment.openThreadSkillDetail(skillId: String): Boolean =
    this.skillDetailPresenter.openSkillDetailFromThread(skillId)
