/*
 * Describes one import-status event as a flat record: Gson writes each constructor value under its
 * SerializedName key, and the event name import_status is passed to Reportable.
 */
package com.bytedance.dreamina.report.pippit.edit

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * Only assetId, videoDuration and failReason are nullable, so callers may leave those unset while
 * every other value must be supplied.
 */
data class ImportStatusReporter(
    @SerializedName("status")
    private val status: String,

    @SerializedName("asset_type")
    private val assetType: String,

    @SerializedName("asset_md5")
    private val assetMd5: String,

    @SerializedName("asset_id")
    private val assetId: String?,

    @SerializedName("tab_name")
    private val tabName: String,

    @SerializedName("current_page")
    private val currentPage: String,

    @SerializedName("enter_from")
    private val enterFrom: String,

    @SerializedName("edit_type")
    private val editType: String,

    @SerializedName("video_duration")
    private val videoDuration: Int?,

    @SerializedName("fail_reason")
    private val failReason: String?
) : Reportable("import_status")
