package com.bytedance.dreamina.storyimpl.creation

import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.Character

/**
 * 角色创建结果
 */
data class CreateCharacterResult(
    val id: Long? = null,
    val name: String? = null,
    val avatarPath: String? = null,
    val thumbnailPath: String? = null,
    val character: Character? = null,
    val characterId: String? = null,
    val originUrl: String? = null,
    val avatarUrl: String? = null,
    val characterName: String? = null,
    val isPublic: Boolean? = null,
    val extras: Map<String, String>? = null,
    val characterAssetPippitId: String? = null,
    val rawCharacter: Character? = null,
    val type: ResultType? = null,
    val source: String? = null,
)
