/*
 * Gson reads one work label into this class: its id, its name, a numeric type and a show flag,
 * each nullable and null when the key is missing.
 */
package com.bytedance.pippit.profileimpl.data.network

import com.google.gson.annotations.SerializedName

internal data class ProfileWorkLabelDto(
    @SerializedName("label_id")
    val labelId: String? = null,
    @SerializedName("label_name")
    val labelName: String? = null,
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("is_show")
    val isShow: Boolean? = null,
)
