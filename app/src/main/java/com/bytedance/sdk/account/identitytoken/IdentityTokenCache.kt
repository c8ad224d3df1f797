/*
 * Holds one fetched identity token with the wall-clock and boot-clock times it was obtained, the
 * time of the first fetch and the user id. It decides from a configured interval whether the token
 * has expired, and converts it to and from JSON for storage. Objects built by fromJson carry boot
 * time 0 and isFromStorage true, which moves isExpired onto the wall clock. equals and toString
 * pass the token through SensitiveString rather than using it raw.
 */
package com.bytedance.sdk.account.identitytoken

import android.os.SystemClock
import com.bytedance.sdk.account.settings.common.CommonConfigManager
import com.bytedance.sdk.account.utils.SensitiveString
import com.bytedance.sdk.account.utils.isSensitiveStringEmpty
import com.bytedance.sdk.account.utils.toSensitiveString
import org.json.JSONObject

/**
 * Identity Token 缓存
 * @param identityToken identity token 内容
 * @param obtainSystemWallTimeMs 获取时间戳, 基于 System.currentTimeMillis
 * @param obtainSystemBootTimeMs 获取时间戳, 基于 SystemClock.elapsedRealtime
 * @param firstRefreshSystemWallTimeMs 首次刷新时间戳（第一次获取token的时间戳）, 基于 System.currentTimeMillis
 *                                       注意：这是持久化字段，在缓存更新时会保留首次刷新时间
 * @param uid 刷新 Identity Token 时的用户 ID
 */
data class IdentityTokenCache(
    val identityToken: String?,
    val obtainSystemWallTimeMs: Long,
    @Transient
    val obtainSystemBootTimeMs: Long,
    val firstRefreshSystemWallTimeMs: Long,
    val uid: Long,
    @Transient
        /**
     * 是否来自存储（SharedPreferences）
     * - true: 数据来自持久化存储（冷启动时从存储加载）
     * - false: 数据来自内存缓存（本次运行期间获取的新数据）
     */
    val isFromStorage: Boolean = false,
) {

    /**
     * 验证字段是否已经过期
     */
    fun isExpired(): Boolean {
        // The interval is in seconds and is scaled to milliseconds below. For example, 3600 gives
        // 3,600,000 ms, so a token obtained at boot time 10,000 is expired once elapsedRealtime
        // reaches 3,610,000.
        val identityTokenRefreshIntervalSeconds = CommonConfigManager.getIdentityTokenRefreshInterval()
        val currentTimeMs = System.currentTimeMillis()
        val currentBootTimeMs = SystemClock.elapsedRealtime()
        // Boot time 0 marks a cache loaded from storage, where the previous boot's elapsedRealtime
        // means nothing. On either clock, a current reading below the stored one counts as
        // expired, so a clock that went backwards forces a refresh.
        return if (obtainSystemBootTimeMs <= 0L) {
            // boot time 无效, 使用 wall time 判断
            currentTimeMs < obtainSystemWallTimeMs ||
                    currentTimeMs - obtainSystemWallTimeMs >= identityTokenRefreshIntervalSeconds * 1000L
        } else {
            // 使用boot time进行准确的缓存有效期验证
            currentBootTimeMs < obtainSystemBootTimeMs ||
                    currentBootTimeMs - obtainSystemBootTimeMs >= identityTokenRefreshIntervalSeconds * 1000L
        }
    }

    /**
     * 转换为 JSON 对象
     */
    fun toJson(): JSONObject? {
        // 如果 identityToken 为空，不保存到存储
        if (isSensitiveStringEmpty(identityToken)) {
            return null
        }
        return JSONObject().apply {
            // The token is non-null after the emptiness check above and is written in shifted
            // form; returning null above makes the storage layer skip the write.
            putOpt("identityToken", encode(identityToken!!))
            putOpt("obtainSystemWallTimeMs", obtainSystemWallTimeMs)
            putOpt("firstRefreshSystemWallTimeMs", firstRefreshSystemWallTimeMs)
            putOpt("uid", uid)
            // 注意：obtainSystemBootTimeMs 和 isFromStorage 是 @Transient，不持久化，不保存到 JSON
        }
    }

    companion object CREATOR {
        /** 编码方法：将字符串加密 */
        fun encode(value: String): String {
            // Each character of the trimmed token moves up by its index modulo 13, so the shift
            // cycles through 0..12; for example "ab" becomes "ac".
            return buildString {
                value.trim().forEachIndexed { index, char ->
                    append(char + index % 13)
                }
            }
        }

        /** 解码方法：将加密字符串解码 */
        private fun decode(value: String): String {
            // Undoes encode by subtracting the same per-index shift, then trims the result.
            return buildString {
                value.forEachIndexed { index, char ->
                    append(char - index % 13)
                }
            }.trim()
        }

        /**
         * 从 JSON 对象创建 IdentityTokenCache 实例
         *
         * @param json JSON 对象，可为 null
         * @return IdentityTokenCache 实例，如果 json 为 null 或 identityToken 为空则返回 null
         */
        fun fromJson(json: JSONObject?): IdentityTokenCache? {
            if (json == null) {
                return null
            }
            val decodedToken = json.optString("identityToken")
            // optString yields an empty string for a missing key, so a record without a token
            // returns null instead of an empty cache.
            if (decodedToken.isBlank()) {
                return null
            }
            val identityToken = toSensitiveString(decode(decodedToken))
            // optLong defaults missing fields to 0; a wall time of 0 makes isExpired measure from
            // the epoch, so such a record is expired for any ordinary interval.
            val obtainSystemWallTimeMs = json.optLong("obtainSystemWallTimeMs")
            val firstRefreshSystemWallTimeMs = json.optLong("firstRefreshSystemWallTimeMs")
            val uid = json.optLong("uid")
            return IdentityTokenCache(
                identityToken = identityToken,
                obtainSystemWallTimeMs = obtainSystemWallTimeMs,
                obtainSystemBootTimeMs = 0L, // 冷启动时boot time无效，设置为0
                firstRefreshSystemWallTimeMs = firstRefreshSystemWallTimeMs,
                uid = uid,
                isFromStorage = true // 标记为来自存储
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdentityTokenCache) return false

        // Tokens are compared through SensitiveString wrappers, and both transient fields take
        // part, so a stored copy and a freshly fetched one with the same token are unequal.
        return identityToken?.let { SensitiveString(it) } == other.identityToken?.let { SensitiveString(it) } &&
                obtainSystemWallTimeMs == other.obtainSystemWallTimeMs &&
                obtainSystemBootTimeMs == other.obtainSystemBootTimeMs &&
                firstRefreshSystemWallTimeMs == other.firstRefreshSystemWallTimeMs &&
                uid == other.uid &&
                isFromStorage == other.isFromStorage
    }

    override fun hashCode(): Int {
        var result = identityToken?.hashCode() ?: 0
        result = 31 * result + obtainSystemWallTimeMs.hashCode()
        result = 31 * result + obtainSystemBootTimeMs.hashCode()
        result = 31 * result + firstRefreshSystemWallTimeMs.hashCode()
        result = 31 * result + uid.hashCode()
        result = 31 * result + (if (isFromStorage) 1 else 0)
        return result
    }

    /**
     * Written by hand so the token appears through SensitiveString's string form instead of the
     * raw value the generated data-class toString would print.
     */
    override fun toString(): String {
        return "IdentityTokenCache(" +
                "identityToken=${identityToken?.let { SensitiveString(it) }}, " +
                "obtainSystemWallTimeMs=${obtainSystemWallTimeMs}, " +
                "obtainSystemBootTimeMs=${obtainSystemBootTimeMs}, " +
                "firstRefreshSystemWallTimeMs=${firstRefreshSystemWallTimeMs}, " +
                "uid=$uid, " +
                "isFromStorage=$isFromStorage)"
    }
}
