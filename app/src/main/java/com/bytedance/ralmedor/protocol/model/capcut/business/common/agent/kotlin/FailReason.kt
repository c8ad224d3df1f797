/*
 * Describes a failure as Gson-mapped, Java-serializable fields: a numeric code, several message
 * texts, a string map of extras, a retry flag and an integer call-to-action value.
 */
package com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each field is nullable with a null default, so an absent is_not_retryable arrives as null rather
 * than false.
 */
data class FailReason(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("extra")
    val extra: Map<String, String>? = null,
    @SerializedName("is_not_retryable")
    val isNotRetryable: Boolean? = null,
    @SerializedName("starling_key")
    val starlingKey: String? = null,
    @SerializedName("payload")
    val payload: String? = null,
    @SerializedName("fallback_message")
    val fallbackMessage: String? = null,
    @SerializedName("detail")
    val detail: String? = null,
    @SerializedName("cta")
    val cTA: Int? = null,
    @SerializedName("error_cta_message")
    val errorCtaMessage: String? = null,
) : Serializable {
    // Reports only the class name, not the field values.
    override fun toString(): String = javaClass.name
}
