/*
 * Sealed UI event set whose only case, Open, carries the personal skill item to open.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileimpl.data.ProfilePersonalSkill
import com.mimenix.ui.mvi.MviUiEvent

sealed class ProfilePersonalSkillEvent : MviUiEvent {
    data class Open(val item: ProfilePersonalSkill) : ProfilePersonalSkillEvent()
}
