package com.bytedance.pippit.profileimpl.data.network

import com.google.gson.annotations.SerializedName

/**
 * The user summary of the personal page response.
 */
data class PersonalPageUserDto(
    @SerializedName("uid")
    val uid: String? = null,
    @SerializedName("sec_uid")
    val secUid: String? = null,
    @SerializedName("nickname")
    val nickname: String? = null,
    @SerializedName("avatar_url")
    val avatarUrl: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("author_labels")
    val authorLabels: List<PersonalPageAuthorLabelDto>? = null,
)
