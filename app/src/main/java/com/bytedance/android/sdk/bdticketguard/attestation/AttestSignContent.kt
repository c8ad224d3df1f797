/*
 * Holds the sec_ts value that an attest signature covers, plus its SHA-256 digest; parse turns a
 * bare value or a JSON object into the same content, and contents are compared by secTs alone.
 */
package com.bytedance.android.sdk.bdticketguard.attestation

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

class AttestSignContent(
    @SerializedName("sec_ts")
    val secTs: String = "",
) {
    companion object {
        fun parse(serialized: String): AttestSignContent {
            // 兼容app赋值的情况
            if (serialized.contains("{") && "\"sec_ts\"" in serialized) {
                return AttestSignContent(
                    secTs = JSONObject(serialized).optString("sec_ts")
                )
            }

            return AttestSignContent(secTs = serialized)
        }
    }

    val secTsText: String
        get() = secTs

    // attest_sign 使用的签名内容摘要
    @delegate:Transient
    val encoded: ByteArray? by lazy {
        val url = "sec_ts=$secTsText"
        val bytes = url.toByteArray(Charsets.UTF_8)
        sha256(bytes)
    }

    override fun hashCode(): Int {
        return secTs.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AttestSignContent) {
            return false
        }
        return secTs == other.secTs
    }

    override fun toString(): String {
        return "AttestSignContent(secTs=$secTs)"
    }


}
