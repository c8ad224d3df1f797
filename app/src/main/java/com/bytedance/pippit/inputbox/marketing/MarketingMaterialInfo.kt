/*
 * Holds one material entry of a marketing inspiration, mapped from its snake_case JSON keys by
 * Gson's SerializedName annotations.
 */
package com.bytedance.pippit.inputbox.marketing

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a missing JSON key leaves that field null; the
 * type and visibility values stay raw ints.
 */
data class MarketingMaterialInfo(
    @SerializedName("material_id")
    val materialId: String? = null,

    @SerializedName("material_type")
    val materialType: Int? = null,

    @SerializedName("material_url")
    val materialUrl: String? = null,

    @SerializedName("material_cover_url")
    val materialCoverUrl: String? = null,

    @SerializedName("workspace_id")
    val workspaceId: String? = null,

    @SerializedName("uid")
    val uid: String? = null,

    @SerializedName("visibility_type")
    val visibilityType: Int? = null,
)
