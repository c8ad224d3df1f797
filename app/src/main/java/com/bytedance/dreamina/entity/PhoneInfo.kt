/*
 * Models the outcome of a phone-number authorization as a serializable sealed type: a Success
 * carrying network type and secret phone number, or a Fail carrying log id, cancel flag and
 * platform error details. The companion builds a Success from a result Bundle and a Fail from an
 * AuthorizeErrorResponse.
 */
package com.bytedance.dreamina.entity

import android.os.Bundle
import com.bytedance.sdk.account.platform.base.AuthorizeErrorResponse
import com.google.gson.annotations.SerializedName
import com.mimenix.core.ext.toReportJSONObject
import org.json.JSONObject

sealed class PhoneInfo: java.io.Serializable {

    class Success(
        @SerializedName("net_type")
        val netType: String?,
        @SerializedName("secret_phone_number")
        val secretPhoneNumber: String?
    ) : PhoneInfo() {

    }

    class Fail(
        @SerializedName("net_type")
        val netType: String? = null,

        @SerializedName("log_id")
        val logId: String?,

        @SerializedName("is_cancel")
        val isCancel: Boolean?,

        @SerializedName("platform_error_code")
        val platformErrorCode: String?,

        @SerializedName("platform_error_msg")
        val platformErrorMsg: String?,

        @SerializedName("platform_error_detail")
        val platformErrorDetail: String?,

        @SerializedName("extra")
        val extra: JSONObject?,
    ) : PhoneInfo() {

    }


    companion object {
        /**
         * A null bundle or missing keys still yield Success, with the affected fields null; this
         * method never produces a Fail.
         */
        fun fromBundle(bundle: Bundle?): PhoneInfo {
            val phone = bundle?.getString("security_phone")
            val netType = bundle?.getString("net_type")

            return Success(
                netType,
                phone,
            )
        }
        /**
         * Copies the response's fields positionally into Fail, converting the last one to a
         * JSONObject; netType keeps its null default, and a null response gives a Fail with every
         * field null.
         */
        fun fromErrorResponse(errorResponse: AuthorizeErrorResponse?): Fail {
            return Fail(
                logId = errorResponse?.a,
                isCancel = errorResponse?.b,
                platformErrorCode = errorResponse?.c,
                platformErrorMsg = errorResponse?.d,
                platformErrorDetail = errorResponse?.e,
                extra = errorResponse?.f?.toReportJSONObject(),
            )
        }
    }
}
