/*
 * Sealed set of user intents for the personal skill list: refresh, load more, select a kind, or
 * open an item.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileimpl.data.ProfilePersonalSkill
import com.bytedance.pippit.profileimpl.data.ProfilePersonalSkillKind
import com.mimenix.ui.mvi.MviUiIntent

sealed class ProfilePersonalSkillIntent : MviUiIntent {
    /**
     * Refresh and LoadMore carry no data, so they are singleton objects.
     */
    object Refresh : ProfilePersonalSkillIntent()

    object LoadMore : ProfilePersonalSkillIntent()

    data class SelectKind(val kind: ProfilePersonalSkillKind) : ProfilePersonalSkillIntent()

    /**
     * Carries the same item type as ProfilePersonalSkillEvent.Open.
     */
    data class Open(val item: ProfilePersonalSkill) : ProfilePersonalSkillIntent()
}
