/*
 * Builds an image-load monitoring event for inspiration material previews. Constructor values are
 * kept in fields tagged with snake_case keys, and a few other fields get fixed or derived values.
 * toJSON starts from the base class's JSON, then adds the uri with its query and fragment removed
 * and a boolean success flag.
 */
package com.bytedance.ralmedor.inspiration.card

import android.net.Uri
import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName
import java.util.UUID
import org.json.JSONObject

class InspirationMaterialPreviewReporter(
    uri: String,
    duration: Long,
    loadStatus: String,
    failPhase: String?,
    errorCode: String?,
    appliedImageSize: String
) : Reportable(event = EV_IMAGE_MONITOR_V2) {
    // Raw uri is not serialized; a sanitized form is written in toJSON()
    @Transient
    private val uri: String = uri

    @SerializedName("duration")
    private val duration: Long = duration

    @SerializedName("load_status")
    private val loadStatus: String = loadStatus

    @SerializedName("fail_phase")
    private val failPhase: String? = failPhase

    @SerializedName("err_code")
    private val errorCode: String? = errorCode

    @SerializedName("applied_image_size")
    private val appliedImageSize: String = appliedImageSize

    /**
     * Each instance gets a fresh random UUID, so two reports for the same uri still carry
     * different request ids.
     */
    @SerializedName("request_id")
    private val requestId: String = UUID.randomUUID().toString()

    @SerializedName("biz_tag")
    private val bizTag: String = "inspiration_material_preview"

    @SerializedName("download_impl")
    private val downloadImpl: String = "aes"

    /**
     * This is a case-sensitive exact match: only "success" gives 1, and any other status, such as
     * "Success", gives 0.
     */
    @SerializedName("is_success")
    private val isSuccess: Int = if (loadStatus == "success") 1 else 0

    override fun getVerifiers(): List<ReportVerifier> {
        // The one field handed to the BooleanVerifier is is_succeed, which toJSON writes as a
        // Boolean.
        return listOf(object : BooleanVerifier(event) {
            override fun getAllowedFields(): List<String> {
                return listOf("is_succeed")
            }
        })
    }

    override fun toJSON(): JSONObject {
        val json = super.toJSON()
        val originalUri = Uri.parse(uri)
        // Setting the authority to the bare host drops any user info and port. Clearing the query
        // and fragment then leaves only the scheme, host and path.
        val cleanUri = originalUri.buildUpon()
            .encodedAuthority(originalUri.host)
            .clearQuery()
            .fragment(null)
            .build()
            .toString()
        json.put("uri", cleanUri)
        json.put("is_succeed", loadStatus == "success")
        return json
    }

    companion object {
        private const val EV_IMAGE_MONITOR_V2 = "image_monitor_v2"
    }
}
