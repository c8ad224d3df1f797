/*
 * Describes picture metadata that Gson maps to snake_case JSON keys: a source type that defaults
 * to "vicut" and an optional anchor-params string.
 */
package com.alvalix.ve.data

import com.google.gson.annotations.SerializedName

data class PicMetaData(
    @SerializedName("source_type")
    val sourceType: String? = "vicut",                       //来源
    @SerializedName("tiktok_developers_3p_anchor_params")
    val anchorParams: String? = null
) {
    companion object {
    }

    /**
     * Property names already match their snake_case keys, so no SerializedName annotations are
     * needed; source_type defaults to the same value as the outer class.
     */
    data class AnchorData(
        val client_key: String? = "",
        val picture_template_id: String? = "",
        val source_type: String? = "vicut",
    )
}
