package com.bytedance.ralmedor.inspiration.entity

/**
 * 灵感数据操作流历记录
 *
 * @property skillId 操作流ID
 * @property displayName 操作流名称
 * @property iconUrl 操作流icon
 * @property inspirationId skill对应的灵感的id
 * @property skillType kind of the skill; "" when the server gives none
 */
data class InspirationUsedSkill(
    val skillId: String,
    val displayName: String,
    private val iconUrl: String,
    val inspirationId: String,
    val skillType: String = ""
)
