/*
 * Holds one album import result as an immutable data class that hands the event name
 * tech_album_import_result to Reportable, with each private property bound to the snake_case key
 * Gson uses for it.
 */
package com.bytedance.dreamina.report

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * enterFrom, fromPage, logId, mediaType and status have no default and must always be passed; the
 * other ten fields are nullable and default to null, so a caller sets only those it has, and
 * isInCloud is typed Int, not Boolean.
 */
data class TechAlbumImportResultReporter(
    @SerializedName("cost_time")
    private val costTime: Long? = null,
    @SerializedName("disk_free_size")
    private val diskFreeSize: Long? = null,
    @SerializedName("disk_size_delta")
    private val diskSizeDelta: Long? = null,
    @SerializedName("enter_from")
    private val enterFrom: String,
    @SerializedName("error_code")
    private val errorCode: Long? = null,
    @SerializedName("fail_reason")
    private val failReason: String? = null,
    @SerializedName("file_size")
    private val fileSize: Long? = null,
    @SerializedName("from_page")
    private val fromPage: String,
    @SerializedName("is_in_cloud")
    private val isInCloud: Int? = null,
    @SerializedName("log_id")
    private val logId: String,
    @SerializedName("media_sub_type")
    private val mediaSubType: String? = null,
    @SerializedName("media_type")
    private val mediaType: String,
    @SerializedName("source_from")
    private val sourceFrom: String? = null,
    @SerializedName("status")
    private val status: String,
    @SerializedName("sub_error_code")
    private val subErrorCode: Long? = null,
) : Reportable("tech_album_import_result")
