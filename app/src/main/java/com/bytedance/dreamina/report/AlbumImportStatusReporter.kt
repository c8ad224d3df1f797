/*
 * Holds the fields of one album import outcome, passing "album_import_status" to the Reportable
 * constructor.
 */
package com.bytedance.dreamina.report

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * The fields are private, so outside code reaches them only through Gson's serialized keys or the
 * data-class methods. Required fields describe the attempt. The nullable ones default to null and
 * carry error codes, failure reason, login, VIP and subscription data only when supplied.
 */
data class AlbumImportStatusReporter(
    @SerializedName("cost_time")
    private val costTime: Long,
    @SerializedName("edit_type")
    private val editType: String,
    @SerializedName("enter_from")
    private val enterFrom: String,
    @SerializedName("error_code")
    private val errorCode: Long? = null,
    @SerializedName("fail_reason")
    private val failReason: String? = null,
    @SerializedName("from_page")
    private val fromPage: String,
    @SerializedName("is_login")
    private val isLogin: Int? = null,
    @SerializedName("is_user_vip")
    private val isUserVip: Int? = null,
    @SerializedName("log_id")
    private val logId: String,
    @SerializedName("material_source")
    private val materialSource: String,
    @SerializedName("material_type")
    private val materialType: String? = null,
    @SerializedName("status")
    private val status: String,
    @SerializedName("sub_error_code")
    private val subErrorCode: Long? = null,
    @SerializedName("user_subscribe_type")
    private val userSubscribeType: String? = null
) : Reportable("album_import_status")
