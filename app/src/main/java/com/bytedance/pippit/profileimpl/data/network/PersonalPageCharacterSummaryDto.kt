package com.bytedance.pippit.profileimpl.data.network

import com.google.gson.annotations.SerializedName

/**
 * Defines the wire character count and preview list.
 * 定义远端角色数量与预览列表。
 */
data class PersonalPageCharacterSummaryDto(
    /**
     * Character count returned by the backend.
     * 后端返回的角色数量。
     */
    @SerializedName("character_count")
    val characterCount: Long? = null,
    /**
     * Character preview list returned by the backend.
     * 后端返回的角色预览列表。
     */
    @SerializedName("preview_characters")
    val previewCharacters: List<PersonalPageCharacterPreviewDto>? = null,
)
