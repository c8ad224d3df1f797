/*
 * Carries the body of a request for one character's detail page, with keys serialized in
 * snake_case through Gson; cursor defaults to null, so a first page can be asked for without one.
 */
package com.bytedance.pippit.profileimpl.data.network

import com.google.gson.annotations.SerializedName

data class PersonalPageCharacterDetailRequest(
    @SerializedName("character_id")
    val characterId: String,
    @SerializedName("creator_scope")
    val creatorScope: String,
    @SerializedName("work_type")
    val workType: String,
    @SerializedName("cursor")
    val cursor: String? = null,
    @SerializedName("count")
    val count: Int,
)
