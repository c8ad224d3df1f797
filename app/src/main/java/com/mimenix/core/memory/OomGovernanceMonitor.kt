/*
 * Decides and reports a size cap for network response bodies, based on the OOM governance config.
 * Each public method reads the config afresh. resolveResponseMaxLength and reportResponse both go
 * through decideLimit, which takes a base cap from the device-level map and lets a matching
 * whitelist entry raise it. A cap is returned only when the experiment and every switch are on and
 * reportOnly is off, while reporting needs only the enable and observe switches, so it records
 * what a cap would have done without enforcing it. Each public method catches its own failures,
 * logs any that are not OutOfMemoryError, and falls back to a neutral value.
 */
package com.mimenix.core.memory

import android.net.Uri
import com.bytedance.retrofit2.SsResponse
import com.mimenix.config.OomApiWhiteListConfig
import com.mimenix.config.OomGovernanceConfig
import com.mimenix.config.OomGovernanceConfigSetting
import com.mimenix.config.OomGovernanceExperiment
import com.mimenix.config.OomResponseGuardConfig
import com.mimenix.config.obtainConfig
import com.mimenix.core.context.getDeviceInfo
import com.mimenix.core.context.toLevelType
import com.mimenix.log.BLog
import com.mimenix.report.TrackEvent
import java.security.MessageDigest
import org.json.JSONObject

internal object OomGovernanceMonitor {

    private const val TAG = "OomGovernanceMonitor"
    private const val REPORT_EVENT = "oom_response_guard_observe"

    /**
     * True only when the experiment flag, the global and guard switches and the streaming parse
     * switch are all on and reportOnly is off; any thrown error yields false.
     */
    fun shouldUseStreamingInterceptorParser(): Boolean {
        return runCatching {
            val config: OomGovernanceConfig = obtainConfig(OomGovernanceConfigSetting::class)
            OomGovernanceExperiment.isEnabled &&
                config.enable &&
                config.responseGuard.enable &&
                !config.responseGuard.reportOnly &&
                config.responseGuard.streamingInterceptorParseEnable
        }.getOrElse { error ->
            if (error is OutOfMemoryError) return@getOrElse false
            // An OutOfMemoryError has already returned false above, so only other failures reach
            // this log call.
            BLog.logThrowableWithMessage(TAG, "shouldUseStreamingInterceptorParser failed", error)
            false
        }
    }

    /**
     * Gives the cap in bytes, or null when the guard is off, in report-only mode, the resolved cap
     * is not positive, or the config lookup throws; source and method appear only in the failure
     * log.
     */
    fun resolveResponseMaxLength(
        source: String,
        method: String,
        url: String
    ): Int? {
        return runCatching {
            val config: OomGovernanceConfig = obtainConfig(OomGovernanceConfigSetting::class)
            val responseGuard = config.responseGuard
            if (!OomGovernanceExperiment.isEnabled || !config.enable || !responseGuard.enable || responseGuard.reportOnly) {
                return@runCatching null
            }

            val deviceLevel = getDeviceLevel()
            val decision = decideLimit(responseGuard, url, deviceLevel)
            // A cap of 0 means no level entry matched, so it becomes null rather than a zero-byte
            // limit.
            decision.maxBytes.takeIf { it > 0 }
        }.getOrElse { error ->
            if (error is OutOfMemoryError) return@getOrElse null
            BLog.logThrowableWithMessage(
                TAG,
                "resolveResponseMaxLength failed, source=$source, method=$method",
                error
            )
            null
        }
    }

    fun reportResponse(
        source: String,
        method: String,
        url: String,
        response: SsResponse<String>?,
        bodyChars: Int
    ) {
        runCatching {
            val config: OomGovernanceConfig = obtainConfig(OomGovernanceConfigSetting::class)
            val responseGuard = config.responseGuard
            // Unlike resolveResponseMaxLength, this check ignores the experiment flag and
            // reportOnly, so observation runs whether or not the cap is enforced; the flag is only
            // recorded as optimization_enabled.
            if (!config.enable || !responseGuard.enable || !responseGuard.observeEnable) return@runCatching

            val deviceLevel = getDeviceLevel()
            val optimizationEnabled = OomGovernanceExperiment.isEnabled
            val decision = decideLimit(responseGuard, url, deviceLevel)
            val contentLength = getContentLength(response)
            // Body size is estimated at two bytes per char, so 3000 chars gives 6000; widening to
            // Long first keeps the multiplication from overflowing Int.
            val bodyUtf16Bytes = bodyChars.toLong() * 2L
            // Either size over the cap counts as a hit; with a cap of 5000, a missing
            // Content-Length (-1) and 3000 chars, the 6000 estimate still hits, while a cap of 0
            // never does.
            val wouldLimitHit =
                decision.maxBytes > 0 &&
                    (contentLength > decision.maxBytes || bodyUtf16Bytes > decision.maxBytes)
            val pathTemplate = getHostAndPath(url)

            // Used and max heap are reported in whole megabytes, truncated by integer division.
            val runtime = Runtime.getRuntime()
            TrackEvent(REPORT_EVENT)
                .appendParams(
                    JSONObject()
                        .put("source", source)
                        .put("method", method)
                        .put("path_hash", md5Hex(pathTemplate))
                        .put("url_hash", md5Hex(stripQuery(url)))
                        .put("path_template", pathTemplate)
                        .put("response_code", response?.c() ?: -1)
                        .put("success", response?.e() ?: false)
                        .put("content_length", contentLength)
                        .put("body_chars", bodyChars)
                        .put("body_utf16_bytes", bodyUtf16Bytes)
                        .put("max_bytes", decision.maxBytes)
                        .put("base_max_bytes", decision.baseMaxBytes)
                        .put("whitelist_hit", decision.whitelistHit)
                        .put("whitelist_max_bytes", decision.whitelistMaxBytes)
                        .put("would_limit_hit", wouldLimitHit)
                        .put("optimization_enabled", optimizationEnabled)
                        .put("report_only", responseGuard.reportOnly)
                        .put("device_level", deviceLevel)
                        .put("device_tier", deviceLevel.toLevelType().value)
                        .put("heap_used_mb", (runtime.totalMemory() - runtime.freeMemory()) / 1024 / 1024)
                        .put("heap_max_mb", runtime.maxMemory() / 1024 / 1024)
                )
                .report()
        }.onFailure { error ->
            if (error is OutOfMemoryError) return@onFailure
            BLog.logThrowableWithMessage(TAG, "reportResponse failed", error)
        }
    }

    /**
     * Any failure reading device info falls back to level 0.
     */
    private fun getDeviceLevel(): Int {
        return runCatching { getDeviceInfo().level }
            .getOrDefault(0)
    }

    /** Host followed by path, or "unknown" when both are empty or the url cannot be parsed. */
    private fun getHostAndPath(url: String): String {
        return runCatching {
            val uri = Uri.parse(url)
            val host = uri.host.orEmpty()
            val path = uri.path.orEmpty()
            if (host.isNotEmpty() || path.isNotEmpty()) "$host$path" else "unknown"
        }.getOrDefault("unknown")
    }

    /**
     * Drops the query string; if parsing throws, it falls back to host plus path, and to "unknown"
     * for an OutOfMemoryError or a second failure.
     */
    private fun stripQuery(url: String): String {
        return runCatching {
            Uri.parse(url).buildUpon().clearQuery().build().toString()
        }.recoverCatching { error ->
            if (error is OutOfMemoryError) "unknown" else getHostAndPath(url)
        }.getOrDefault("unknown")
    }

    /**
     * Takes the first entry in d() whose a() equals Content-Length ignoring case, parses its b()
     * as Long, and gives -1 when the response, the entry or a numeric value is missing.
     */
    private fun getContentLength(response: SsResponse<String>?): Long {
        return response?.d()
            ?.firstOrNull { it.a().equals("Content-Length", ignoreCase = true) }
            ?.b()
            ?.toLongOrNull()
            ?: -1L
    }

    /** A matching whitelist entry can only raise the limit above the device-level base. */
    private fun decideLimit(
        config: OomResponseGuardConfig,
        url: String,
        deviceLevel: Int
    ): ResponseLimitDecision {
        val pathTemplate = getHostAndPath(url)
        val baseMaxBytes = resolveBaseMaxBytes(config, deviceLevel)
        val whitelist = config.apiWhitelist.firstOrNull { matchesWhiteList(it, pathTemplate) }
        // Only the first matching entry is used, so a match whose maxBytes is null or not positive
        // counts as no hit even if a later entry would match.
        val whitelistMaxBytes = whitelist?.maxBytes?.takeIf { it > 0 } ?: 0
        // With no base cap the whitelist value is ignored and the result stays 0; a base of 4000
        // with whitelist 10000 gives 10000, with whitelist 2000 gives 4000.
        val effectiveMaxBytes =
            if (whitelistMaxBytes > 0 && baseMaxBytes > 0) {
                maxOf(baseMaxBytes, whitelistMaxBytes)
            } else {
                baseMaxBytes
            }
        return ResponseLimitDecision(
            maxBytes = effectiveMaxBytes,
            baseMaxBytes = baseMaxBytes,
            whitelistHit = whitelistMaxBytes > 0,
            whitelistMaxBytes = whitelistMaxBytes,
        )
    }

    private fun resolveBaseMaxBytes(config: OomResponseGuardConfig, deviceLevel: Int): Int {
        return resolveMaxBytesForLevel(config.maxBytesByLevel, deviceLevel, defaultValue = 0)
    }

    /**
     * Matches first by MD5 hex of the host-plus-path string, ignoring case, then by exact template
     * equality, or by substring when the configured template starts with "/", so "/api/feed"
     * matches any host whose path contains it.
     */
    private fun matchesWhiteList(config: OomApiWhiteListConfig, pathTemplate: String): Boolean {
        val expectedHash = config.pathHash.trim()
        if (expectedHash.isNotEmpty() && expectedHash.equals(md5Hex(pathTemplate), ignoreCase = true)) {
            return true
        }
        val expectedTemplate = config.pathTemplate.trim()
        if (expectedTemplate.isEmpty()) return false
        return pathTemplate == expectedTemplate ||
            (expectedTemplate.startsWith("/") && pathTemplate.contains(expectedTemplate))
    }

    private fun resolveMaxBytesForLevel(
        source: Map<String, Int>,
        deviceLevel: Int,
        defaultValue: Int
    ): Int {
        // Lookup order is the numeric level key, the level type's value, "mid" or "middle" for
        // level 1 or "high" for level 2, then "low", "0" and defaultValue; level 1 with {"mid":
        // 8000, "low": 4000} gives 8000 unless an earlier key is present.
        val levelType = deviceLevel.toLevelType()
        return source[deviceLevel.toString()]
            ?: source[levelType.value]
            ?: when {
                deviceLevel == 1 -> source["mid"] ?: source["middle"]
                deviceLevel == 2 -> source["high"]
                else -> null
            }
            ?: source["low"]
            ?: source["0"]
            ?: defaultValue
    }

    /**
     * Masking each byte with 0xff stops negative bytes from formatting as sign-extended values, so
     * every byte yields exactly two lowercase hex digits.
     */
    private fun md5Hex(value: String): String {
        return MessageDigest.getInstance("MD5")
            .digest(value.toByteArray(Charsets.UTF_8))
            .joinToString(separator = "") { byte -> "%02x".format(byte.toInt() and 0xff) }
    }

    /**
     * Keeps the effective cap together with its inputs so reportResponse can log how the cap was
     * reached.
     */
    private data class ResponseLimitDecision(
        val maxBytes: Int,
        val baseMaxBytes: Int,
        val whitelistHit: Boolean,
        val whitelistMaxBytes: Int,
    )
}
