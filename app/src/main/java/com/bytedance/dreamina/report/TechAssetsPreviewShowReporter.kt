/*
 * Holds one assets preview show event under the name tech_assets_preview_show, with each private
 * property bound to its Gson key.
 */
package com.bytedance.dreamina.report

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * The three timings plus enterFrom, fromPage and tabType are required; the two album counts,
 * hasPreLoad and isFirstAlbumLoaded default to null, the last two typed Int, not Boolean.
 */
data class TechAssetsPreviewShowReporter(
    @SerializedName("album_collection_count")
    private val albumCollectionCount: Long? = null,
    @SerializedName("album_current_collection_asset_count")
    private val albumCurrentCollectionAssetCount: Long? = null,
    @SerializedName("assets_show_cost_time")
    private val assetsShowCostTime: Long,
    @SerializedName("enter_from")
    private val enterFrom: String,
    @SerializedName("from_page")
    private val fromPage: String,
    @SerializedName("has_pre_load")
    private val hasPreLoad: Int? = null,
    @SerializedName("is_first_album_loaded")
    private val isFirstAlbumLoaded: Int? = null,
    @SerializedName("tab_type")
    private val tabType: String,
    @SerializedName("total_cost_time")
    private val totalCostTime: Long,
    @SerializedName("ui_show_cost_time")
    private val uiShowCostTime: Long,
): Reportable("tech_assets_preview_show")
