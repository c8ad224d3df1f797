package com.bytedance.pippit.profileimpl.data.network

import com.google.gson.annotations.SerializedName

/**
 * One author label of the personal page user.
 */
data class PersonalPageAuthorLabelDto(
    @SerializedName("label_id")
    val labelId: String? = null,
    @SerializedName("label_name")
    val labelName: String? = null,
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("is_show")
    val isShow: Boolean? = null,
    @SerializedName("style")
    val style: Int? = null,
)
