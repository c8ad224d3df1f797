/*
 * Skill detail UI events: favorite clicked or failed, and returning a chosen skill's id with its
 * material guide words.
 */
package com.bytedance.ralmedor.skilldetail

import com.mimenix.ui.mvi.MviUiEvent

public sealed class SkillDetailEvent : MviUiEvent {
    public object FavoriteClicked : SkillDetailEvent()
    public object FavoriteFailed : SkillDetailEvent()
    public data class ReturnSelectedSkill(
        val skillId: String,
        val materialGuideWords: String,
    ) : SkillDetailEvent()
}
