package com.bytedance.pippit.profileimpl.data

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem

/**
 * Profile 角色详情页数据。
 */
data class ProfileCharacterDetailPage(
    val character: ProfileCharacter,
    val filteredWorkCount: String,
    val works: List<InspirationItem>,
    val nextCursor: String?,
    val hasMore: Boolean,
)
