/*
 * Click handler bound to one skill: invoking it sends an Open intent carrying that skill to the
 * fragment's view model, which then handles the result.
 */
package com.bytedance.pippit.profileimpl.ui

import com.bytedance.pippit.profileimpl.data.ProfilePersonalSkill
import com.bytedance.pippit.profileimpl.mvi.ProfilePersonalSkillIntent

private class OpenSkillAction(
    private val fragment: ProfilePersonalSkillFragment,
    private val skill: ProfilePersonalSkill,
) : () -> Unit {
    // 点击后向 ViewModel 发送打开意图。
    override fun invoke() {
        fragment.viewModel.sendIntent(ProfilePersonalSkillIntent.Open(skill))
    }
}
