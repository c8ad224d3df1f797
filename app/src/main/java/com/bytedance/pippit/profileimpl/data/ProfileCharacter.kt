package com.bytedance.pippit.profileimpl.data

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem

/**
 * Profile 角色摘要模型。
 *
 * @property characterId 角色 ID。
 * @property name 角色名称。
 * @property avatarUrl 角色头像 URL。
 * @property appearanceCount 出现次数文案。
 * @property isPublic 是否公开。
 * @property isRealPersonCharacter 是否真人角色。
 * @property recentWorks 最近作品列表。
 * @property hasMoreWorks 是否存在更多作品。
 * @property createTime 创建时间文案。
 */
data class ProfileCharacter(
    val characterId: String,
    val name: String,
    val avatarUrl: String?,
    val appearanceCount: String,
    val isPublic: Boolean,
    val isRealPersonCharacter: Boolean,
    val recentWorks: List<InspirationItem>,
    val hasMoreWorks: Boolean,
    val createTime: String,
)
