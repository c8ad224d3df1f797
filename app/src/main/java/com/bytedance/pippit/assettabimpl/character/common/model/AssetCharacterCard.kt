package com.bytedance.pippit.assettabimpl.character.common.model

import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRole

/**
 * canEdit and canFavorite must be given; the other flags default to false.
 */
data class AssetCharacterCard(
    val role: AssetTabCharacterRole,
    val tabType: AssetCharacterTabType,
    val canEdit: Boolean,
    val canFavorite: Boolean,
    val isFavorite: Boolean = false,
    val isSelf: Boolean = false,
    val canDelete: Boolean = false,
    val showAiTag: Boolean = false,
)
