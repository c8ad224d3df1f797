package com.bytedance.pippit.profileimpl.data.network

import com.google.gson.annotations.SerializedName

/**
 * Defines the wire body for the personal page API.
 * 定义个人页接口的数据载荷。
 */
data class PersonalPageInfoData(
    /**
     * User summary returned by the backend.
     * 后端返回的用户摘要。
     */
    @SerializedName("user")
    val user: PersonalPageUserDto? = null,
    /**
     * Relation status code returned by the backend.
     * 后端返回的关系状态码。
     */
    @SerializedName("relation_status")
    val relationStatus: Int? = null,
    /**
     * Statistics returned by the backend.
     * 后端返回的统计信息。
     */
    @SerializedName("stats")
    val stats: PersonalPageStatsDto? = null,
    /**
     * Character summary returned by the backend.
     * 后端返回的角色摘要。
     */
    @SerializedName("character_summary")
    val characterSummary: PersonalPageCharacterSummaryDto? = null,
)
