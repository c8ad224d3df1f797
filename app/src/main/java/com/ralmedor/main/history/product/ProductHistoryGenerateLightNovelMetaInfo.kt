/*
 * Holds three nullable string fields that Gson fills from snake_case JSON keys; any key missing
 * from the input leaves its field null.
 */
package com.ralmedor.main.history.product

import com.google.gson.annotations.SerializedName

data class ProductHistoryGenerateLightNovelMetaInfo(
    @SerializedName("overview_pippit_asset_id")
    var overviewPippitAssetId: String? = null,
    @SerializedName("canvas_asset_id")
    var canvasAssetId: String? = null,
    @SerializedName("blueprint_source")
    var blueprintSource: String? = null,
)
