package com.bytedance.ralmedor.skilldetail

import com.mimenix.ui.mvi.MviUiIntent

/**
 * 技能详情页用户意图
 */
sealed class SkillDetailIntent : MviUiIntent {

    /**
     * 初始加载技能详情
     * @param skillId 技能 ID
     * @param preserveIdentity 为 true 时直接使用原始 ID 请求，不去除首尾空白，并要求返回的技能 ID 与请求 ID 一致
     */
    data class Load(val skillId: String, val preserveIdentity: Boolean) : SkillDetailIntent()

    /**
     * 切换收藏状态
     */
    object ToggleFavorite : SkillDetailIntent()

    /**
     * 使用此技能
     */
    object UseSkill : SkillDetailIntent()
}
