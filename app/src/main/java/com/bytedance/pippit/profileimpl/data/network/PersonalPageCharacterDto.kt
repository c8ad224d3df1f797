/*
 * Carries one character as the profile API returns it, parsed by Gson: its identity and display
 * fields, visibility and real-person flags, and a preview of recent works with a flag saying
 * whether more exist.
 */
package com.bytedance.pippit.profileimpl.data.network

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so absent keys become null; appearanceCount and createTime are
 * strings, so callers must parse them.
 */
data class PersonalPageCharacterDto(
    @SerializedName("character_id")
    val characterId: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("appearance_count")
    val appearanceCount: String? = null,
    @SerializedName("is_public")
    val isPublic: Boolean? = null,
    @SerializedName("is_real_person")
    val isRealPerson: Boolean? = null,
    @SerializedName("recent_works")
    val recentWorks: List<InspirationItem>? = null,
    @SerializedName("has_more_works")
    val hasMoreWorks: Boolean? = null,
    @SerializedName("create_time")
    val createTime: String? = null,
)
