/*
 * Holds the speech-recognition connection and streaming settings, built from the protocol-layer
 * config through fromProtocol, which turns absent strings into empty ones and absent numbers into
 * fixed defaults. isValid checks the four connection strings, while isUsable and isExpired compare
 * the expiry timestamp against the current time plus a window. Equality, hashing and the string
 * form cover all thirteen constructor fields, private ones included.
 */
package com.bytedance.pippit.inputbox.speech

import com.bytedance.ralmedor.protocol.model.api.speech.kotlin.SpeechASRAccessConfig

/**
 * 语音识别（ASR）接入配置，由协议层的 [SpeechASRAccessConfig] 转换而来。
 */
class SpeechAsrAccessConfig(
    val webSocketUrl: String,
    val token: String,
    val appKey: String,
    val namespace: String,
    private val expiresAtMs: Long,
    private val tokenType: String?,
    val audioFormat: SpeechAsrAudioFormat,
    val chunkSize: Int,
    private val sendIntervalMs: Int,
    val maxDurationMs: Int,
    private val maxTextLength: Int,
    val traceId: String?,
    private val extra: Map<String, String>?
) {

    val isValid: Boolean
        get() {
            // Because fromProtocol maps missing strings to empty, a false result here is how a
            // config with absent connection fields shows up; tokenType, traceId and the numeric
            // fields are not checked.
            return webSocketUrl.isNotBlank() && token.isNotBlank() && appKey.isNotBlank() && namespace.isNotBlank()
        }

    /**
     * 未设置过期时间，或将在 [windowMs] 内过期时返回 true。
     */
    fun isUsable(nowMs: Long = System.currentTimeMillis(), windowMs: Long = 5 * 60 * 1000L): Boolean {
        // Example: expiresAtMs 1_000_000, nowMs 800_000, window 300_000 gives 1_000_000 <=
        // 1_100_000, so true; with nowMs 600_000 the bound is 900_000, so false. An expiry of zero
        // or less, which fromProtocol uses when none is given, always yields true.
        return expiresAtMs <= 0L || expiresAtMs <= nowMs + windowMs
    }

    /** The called form of [isUsable]: no expiry, or one within the window. */
    fun isExpired(): Boolean = isUsable()

    /**
     * Compares every constructor property by value, so two configs that differ only in a private
     * field such as sendIntervalMs or extra are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpeechAsrAccessConfig) return false

        if (webSocketUrl != other.webSocketUrl) return false
        if (token != other.token) return false
        if (appKey != other.appKey) return false
        if (namespace != other.namespace) return false
        if (expiresAtMs != other.expiresAtMs) return false
        if (tokenType != other.tokenType) return false
        if (audioFormat != other.audioFormat) return false
        if (chunkSize != other.chunkSize) return false
        if (sendIntervalMs != other.sendIntervalMs) return false
        if (maxDurationMs != other.maxDurationMs) return false
        if (maxTextLength != other.maxTextLength) return false
        if (traceId != other.traceId) return false
        if (extra != other.extra) return false

        return true
    }

    /**
     * Folds the same fields, in the same order as equals, with the multiplier 31; null nullable
     * fields add 0, so equal configs always hash alike.
     */
    override fun hashCode(): Int {
        var result = webSocketUrl.hashCode()
        result = 31 * result + token.hashCode()
        result = 31 * result + appKey.hashCode()
        result = 31 * result + namespace.hashCode()
        result = 31 * result + expiresAtMs.hashCode()
        result = 31 * result + (tokenType?.hashCode() ?: 0)
        result = 31 * result + audioFormat.hashCode()
        result = 31 * result + chunkSize
        result = 31 * result + sendIntervalMs
        result = 31 * result + maxDurationMs
        result = 31 * result + maxTextLength
        result = 31 * result + (traceId?.hashCode() ?: 0)
        result = 31 * result + (extra?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SpeechAsrAccessConfig(" +
                "webSocketUrl=$webSocketUrl, " +
                "token=$token, " +
                "appKey=$appKey, " +
                "namespace=$namespace, " +
                "expiresAtMs=$expiresAtMs, " +
                "tokenType=$tokenType, " +
                "audioFormat=$audioFormat, " +
                "chunkSize=$chunkSize, " +
                "sendIntervalMs=$sendIntervalMs, " +
                "maxDurationMs=$maxDurationMs, " +
                "maxTextLength=$maxTextLength, " +
                "traceId=$traceId, " +
                "extra=$extra)"
    }

    companion object {

        /**
         * Delegates to fromProtocol, so both names give the same result.
         */
        fun fromProto(config: SpeechASRAccessConfig): SpeechAsrAccessConfig = fromProtocol(config)

        fun fromProtocol(config: SpeechASRAccessConfig): SpeechAsrAccessConfig {
            // Defaults for null protocol fields: chunkSize 6400, sendIntervalMs 200, maxDurationMs
            // 300000, maxTextLength 2000, and expiresAtMs 0, which isUsable treats as having no
            // expiry.
            return SpeechAsrAccessConfig(
                webSocketUrl = config.wsURL.orEmpty(),
                token = config.token.orEmpty(),
                appKey = config.appKey.orEmpty(),
                namespace = config.namespace.orEmpty(),
                expiresAtMs = config.expiresAtMs ?: 0L,
                tokenType = config.tokenType,
                audioFormat = SpeechAsrAudioFormat.fromProto(config.audioFormat),
                chunkSize = config.chunkSize ?: 6400,
                sendIntervalMs = config.sendIntervalMs ?: 200,
                maxDurationMs = config.maxDurationMs ?: 300000,
                maxTextLength = config.maxTextLength ?: 2000,
                traceId = config.traceID,
                extra = config.extra
            )
        }
    }
}
