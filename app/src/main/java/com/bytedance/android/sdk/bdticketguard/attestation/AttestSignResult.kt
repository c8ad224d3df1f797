/*
 * Models the outcome of producing an attest signature for one adapter: either a signature with its
 * content, timing and public key, or an error with a code. toJson flattens either variant into one
 * JSON object in which the other variant's keys are null. fromJson rebuilds a result from that
 * form, so the two must keep the same key names. The nested exceptions carry a failure code, or
 * the last result when no cached signature exists.
 */
package com.bytedance.android.sdk.bdticketguard.attestation

import com.bytedance.android.sdk.bdticketguard.TGLog
import org.json.JSONObject

sealed class AttestSignResult {
    /** 此结果对应的适配器名称 */
    abstract val adapterName: String

    data class Success(
        override val adapterName: String,
        /** 签名 */
        val attestSign: String,
        /** 从缓存中读取结果吗 */
        val isCached: Boolean,
        /** 签名的内容 */
        val signContent: AttestSignContent,
        /** 生成签名耗时 */
        val durationNs: Long,
        /** attest 公钥 */
        val attestPubKey: String,
    ) : AttestSignResult()

    data class Failed(
        override val adapterName: String,
        /** 错误 */
        val error: Throwable,
        val errorCode: Int,
    ) : AttestSignResult()

    /**
     * A Success writes errorCode 0 and a null error, while a Failed writes null for every
     * Success-only key, so fromJson only reads back the keys that match isSuccess.
     */
    fun toJson(): String {
        return JSONObject(
            mapOf(
                "isSuccess" to (this is Success),
                "adapterName" to adapterName,
                "attestSign" to (this as? Success)?.attestSign,
                "error" to (this as? Failed)?.error?.message,
                "errorCode" to ((this as? Failed)?.errorCode ?: 0),
                "isCached" to (this as? Success)?.isCached,
                "signContent" to (this as? Success)?.signContent?.secTs,
                "durationNs" to (this as? Success)?.durationNs,
                "attestPubKey" to (this as? Success)?.attestPubKey,
            )
        ).toString()
    }

    companion object {
        /**
         * isSuccess and adapterName are read for both variants, the Success-only keys only for a
         * Success. Any missing or mistyped key lands in the catch and returns null.
         */
        fun fromJson(json: String): AttestSignResult? {
            return try {
                val jsonObject = JSONObject(json)
                val isSuccess = jsonObject.getBoolean("isSuccess")
                val adapterName = jsonObject.getString("adapterName")
                if (isSuccess) {
                    val isCached = jsonObject.getBoolean("isCached")
                    // signContent holds the bare secTs written by toJson, which parse turns back
                    // into an equal AttestSignContent.
                    val signContent = AttestSignContent.parse(jsonObject.getString("signContent"))
                    val durationNs = jsonObject.getLong("durationNs")
                    val attestPubKey = jsonObject.getString("attestPubKey")
                    val attestSign = jsonObject.getString("attestSign")
                    Success(adapterName, attestSign, isCached, signContent, durationNs, attestPubKey)
                } else {
                    // The Throwable's type is not kept, since only its message comes back wrapped
                    // in a plain Exception, and a missing errorCode becomes -1.
                    val errorMsg = jsonObject.getString("error")
                    val error = Exception(errorMsg)
                    val errorCode = jsonObject.optInt("errorCode", -1)
                    Failed(adapterName, error, errorCode)
                }
            } catch (e: Exception) {
                TGLog.e("AttestSignResult", "fromJson error", e)
                null
            }
        }
    }

    /**
     * The message reads like "Attest sign failed: timeout cause: [java.io.IOException: reset]",
     * and the bracketed part is left out when cause is null.
     */
    class AttestSignFailedException(
        val errorCode: Int,
        val errorMessage: String,
        cause: Throwable? = null
    ) : RuntimeException(
        "Attest sign failed: $errorMessage ${cause?.let { "cause: [${cause::class.java.name}: ${cause.message}]" } ?: ""}", cause
    )

    class NoAttestSignCacheException(val lastResult: AttestSignResult?) :
        RuntimeException("No attest sign cache, last result: $lastResult")
}
