/*
 * Decides, on each call, how image decryption, AVIF metadata reading, PNG EXIF reading and Lynx
 * bridge payloads are limited, based on governance config, an experiment flag, the device level
 * and heap usage. Each decision method reads the config first and gives the legacy or false answer
 * when the master switch or its guard is off. Otherwise it resolves per-level limits through
 * resolveLimitForLevel, may report the decision as a tracking event when observation is on, and
 * acts only when the experiment is on and the guard is not report-only. Heap pressure is checked
 * only for decrypt policy, and its recovery deadline in memoryPressureUntil is shared across calls
 * and threads.
 */
package com.mimenix.core.memory

import android.os.SystemClock
import com.mimenix.config.OomGovernanceConfigSetting
import com.mimenix.config.OomGovernanceExperiment
import com.mimenix.config.OomMemoryPressureGuardConfig
import com.mimenix.config.obtainConfig
import com.mimenix.core.context.getDeviceInfo
import com.mimenix.core.context.toLevelType
import com.mimenix.log.BLog
import com.mimenix.report.TrackEvent
import org.json.JSONObject

/**
 * OOM image governance baseline.
 * - Keeps behavior unchanged when disabled.
 * - Splits report-only and enforce strategies.
 */
object OomImageGovernance {

    /**
     * Snapshot of the decrypt limits for one caller, built by resolveDecryptPolicy and passed back
     * into reportDecrypt so the reported fields match the decision that was made.
     */
    data class ImageDecryptPolicy(
        val enforce: Boolean,
        val observeEnabled: Boolean,
        val optimizationEnabled: Boolean,
        val reportOnly: Boolean,
        val maxInputBytes: Int,
        val maxConcurrent: Int,
        val underMemoryPressure: Boolean,
        val deviceLevel: Int,
        val source: String
    ) {
        companion object {
            /**
             * Fallback used when governance is off or resolution throws: nothing enforced, no
             * reporting, 10 MiB input cap and three concurrent decrypts, with source fixed to
             * "legacy" rather than the caller's source.
             */
            fun legacyPolicy(): ImageDecryptPolicy {
                return ImageDecryptPolicy(
                    enforce = false,
                    observeEnabled = false,
                    optimizationEnabled = true,
                    reportOnly = true,
                    maxInputBytes = 10 * 1024 * 1024,
                    maxConcurrent = 3,
                    underMemoryPressure = false,
                    deviceLevel = 0,
                    source = "legacy"
                )
            }
        }
    }

    private const val TAG = "OomImageGovernance"
    private const val REPORT_EVENT_NAME = "oom_image_guard_observe"
    private const val LYNX_REPORT_EVENT_NAME = "oom_lynx_guard_observe"
    /**
     * Used when reading the device level throws, so a failed lookup picks limits for level 0.
     */
    private const val DEFAULT_DEVICE_LEVEL = 0
    private const val DEFAULT_DECRYPT_INPUT_BYTES = 10 * 1024 * 1024
    private const val DEFAULT_DECRYPT_CONCURRENCY = 3

    /**
     * Deadline in the elapsedRealtime clock until which memory pressure is still treated as
     * active; zero means no recovery window is pending.
     */
    @Volatile
    private var memoryPressureUntil: Long = 0L

    /**
     * The config is read again on every call, so a config change takes effect on the next decrypt
     * without any cache to clear.
     */
    fun resolveDecryptPolicy(source: String): ImageDecryptPolicy {
        return try {
            val governanceConfig = obtainConfig(OomGovernanceConfigSetting::class)
            val imageGuard = governanceConfig.imageGuard
            if (!governanceConfig.enable || !imageGuard.enable) {
                ImageDecryptPolicy.legacyPolicy()
            } else {
                val experimentEnabled = OomGovernanceExperiment.isEnabled
                val deviceLevel = currentDeviceLevel()
                val maxInputBytes = resolveLimitForLevel(
                    map = imageGuard.maxDecryptInputBytesByLevel,
                    level = deviceLevel,
                    fallback = DEFAULT_DECRYPT_INPUT_BYTES
                )
                // Clamped to the range 1..3, so a configured 8 becomes 3 and a 0 becomes 1; the
                // default cap can never be exceeded.
                val maxConcurrent = resolveLimitForLevel(
                    map = imageGuard.maxConcurrentDecryptByLevel,
                    level = deviceLevel,
                    fallback = DEFAULT_DECRYPT_CONCURRENCY
                ).coerceIn(1, DEFAULT_DECRYPT_CONCURRENCY)
                // Called before the enable checks below, so the pressure deadline is refreshed
                // even when the result will not be used to throttle.
                val underMemoryPressure = checkMemoryPressure(governanceConfig.memoryPressureGuard)
                // Throttling to a single decrypt needs all four: experiment on, pressure guard on,
                // pressure guard not report-only, and heap currently or recently over the ratio.
                val optimizationEnabled =
                    experimentEnabled &&
                        governanceConfig.memoryPressureGuard.enable &&
                        !governanceConfig.memoryPressureGuard.reportOnly &&
                        underMemoryPressure
                // Note that the optimizationEnabled field is set from the experiment flag alone,
                // while the local optimizationEnabled only decides maxConcurrent.
                ImageDecryptPolicy(
                    enforce = experimentEnabled && !imageGuard.reportOnly,
                    observeEnabled = imageGuard.observeEnable,
                    optimizationEnabled = experimentEnabled,
                    reportOnly = imageGuard.reportOnly,
                    maxInputBytes = maxInputBytes,
                    maxConcurrent = if (optimizationEnabled) 1 else maxConcurrent,
                    underMemoryPressure = underMemoryPressure,
                    deviceLevel = deviceLevel,
                    source = source
                )
            }
        } catch (_: OutOfMemoryError) {
            // Returns the legacy policy without logging, so no further allocation is attempted
            // while out of memory.
            ImageDecryptPolicy.legacyPolicy()
        } catch (t: Throwable) {
            BLog.logThrowableWithMessage(TAG, "resolveDecryptPolicy failed, source=$source", t)
            ImageDecryptPolicy.legacyPolicy()
        }
    }

    fun reportDecrypt(
        policy: ImageDecryptPolicy,
        inputBytes: Int,
        outputBytes: Int,
        result: String
    ) {
        // Nothing is reported unless the policy came from an enabled image guard with observation
        // on; the legacy policy never reports.
        if (!policy.observeEnabled) return
        try {
            TrackEvent(REPORT_EVENT_NAME)
                .withParams(
                    JSONObject()
                        .put("source", policy.source)
                        .put("action", "decrypt")
                        .put("result", result)
                        .put("input_bytes", inputBytes)
                        .put("output_bytes", outputBytes)
                        .put("max_input_bytes", policy.maxInputBytes)
                        .put("max_concurrent", policy.maxConcurrent)
                        .put("memory_pressure", policy.underMemoryPressure)
                        .put("device_level", policy.deviceLevel)
                        .put("optimization_enabled", policy.optimizationEnabled)
                        .put("report_only", policy.reportOnly)
                )
                .report()
        } catch (_: OutOfMemoryError) {
            // Avoid allocating while already under memory pressure.
        } catch (t: Throwable) {
            BLog.logThrowableWithMessage(TAG, "reportDecrypt failed", t)
        }
    }

    /**
     * Returns true only for AVIF input larger than the per-level metadata limit, and only when
     * enforcement is live; in report-only mode the case is still reported but false is returned.
     */
    fun shouldBypassMetadata(source: String, mimeType: String, inputBytes: Long): Boolean {
        return try {
            val governanceConfig = obtainConfig(OomGovernanceConfigSetting::class)
            val imageGuard = governanceConfig.imageGuard
            if (!governanceConfig.enable || !imageGuard.enable) {
                false
            } else {
                val experimentEnabled = OomGovernanceExperiment.isEnabled
                val deviceLevel = currentDeviceLevel()
                // A fallback of 0 means that when no key matches, the limit is treated as unset
                // and no bypass happens.
                val maxMetadataBytes = resolveLimitForLevel(
                    map = imageGuard.maxMetadataBytesByLevel,
                    level = deviceLevel,
                    fallback = 0
                )
                // Example: "image/avif" with 3 MiB input and a 2 MiB limit guards; an unknown size
                // (0 or negative) or a limit of 0 never guards.
                val shouldGuardAvif =
                    mimeType.contains("avif", ignoreCase = true) &&
                        inputBytes > 0 &&
                        maxMetadataBytes > 0 &&
                        inputBytes > maxMetadataBytes
                if (imageGuard.observeEnable && shouldGuardAvif) {
                    safelyReportImageDecision(
                        source = source,
                        action = "bypass_avif_metadata",
                        mimeType = mimeType,
                        inputBytes = inputBytes,
                        maxBytes = maxMetadataBytes,
                        deviceLevel = deviceLevel,
                        optimizationEnabled = experimentEnabled,
                        reportOnly = imageGuard.reportOnly
                    )
                }
                // Reporting above happens before this gate, so observation data covers report-only
                // and experiment-off groups too.
                shouldGuardAvif && experimentEnabled && !imageGuard.reportOnly
            }
        } catch (_: OutOfMemoryError) {
            false
        } catch (t: Throwable) {
            BLog.logThrowableWithMessage(TAG, "shouldBypassMetadata failed, source=$source", t)
            false
        }
    }

    /**
     * A null mimeType makes equals return false, so nothing is skipped; the report sends an empty
     * string and -1 sizes because no size applies here.
     */
    fun shouldSkipPngExif(source: String, mimeType: String?): Boolean {
        return try {
            val governanceConfig = obtainConfig(OomGovernanceConfigSetting::class)
            val imageGuard = governanceConfig.imageGuard
            if (!governanceConfig.enable || !imageGuard.enable) {
                false
            } else {
                val experimentEnabled = OomGovernanceExperiment.isEnabled
                val shouldSkipPng =
                    imageGuard.skipPngExifEnable &&
                        mimeType.equals("image/png", ignoreCase = true)
                if (imageGuard.observeEnable && shouldSkipPng) {
                    safelyReportImageDecision(
                        source = source,
                        action = "skip_png_exif",
                        mimeType = mimeType ?: "",
                        inputBytes = -1L,
                        maxBytes = -1,
                        deviceLevel = currentDeviceLevel(),
                        optimizationEnabled = experimentEnabled,
                        reportOnly = imageGuard.reportOnly
                    )
                }
                shouldSkipPng && experimentEnabled && !imageGuard.reportOnly
            }
        } catch (_: OutOfMemoryError) {
            false
        } catch (t: Throwable) {
            BLog.logThrowableWithMessage(TAG, "shouldSkipPngExif failed, source=$source", t)
            false
        }
    }

    /**
     * binaryBytes is the raw size; the limit is compared against the Base64 length, since the
     * payload is checked as it would cross the bridge as text.
     */
    fun shouldBlockLynxBridgePayload(source: String, binaryBytes: Int): Boolean {
        return try {
            val governanceConfig = obtainConfig(OomGovernanceConfigSetting::class)
            val lynxGuard = governanceConfig.lynxGuard
            if (!governanceConfig.enable || !lynxGuard.enable) {
                false
            } else {
                val experimentEnabled = OomGovernanceExperiment.isEnabled
                val deviceLevel = currentDeviceLevel()
                // As with metadata, a missing per-level entry resolves to 0, which turns blocking
                // off.
                val maxPayloadBytes = resolveLimitForLevel(
                    map = lynxGuard.maxBridgePayloadBytesByLevel,
                    level = deviceLevel,
                    fallback = 0
                )
                // Example: 3,000,000 raw bytes estimate to 4,000,000 payload bytes, so a 3,500,000
                // limit blocks.
                val estimatedPayloadBytes = estimateBase64Length(binaryBytes)
                val shouldBlock =
                    maxPayloadBytes > 0 &&
                        estimatedPayloadBytes > maxPayloadBytes
                if (lynxGuard.observeEnable && shouldBlock) {
                    safelyReportLynxDecision(
                        source = source,
                        binaryBytes = binaryBytes,
                        estimatedPayloadBytes = estimatedPayloadBytes,
                        maxPayloadBytes = maxPayloadBytes,
                        deviceLevel = deviceLevel,
                        optimizationEnabled = experimentEnabled,
                        reportOnly = lynxGuard.reportOnly
                    )
                }
                shouldBlock && experimentEnabled && !lynxGuard.reportOnly
            }
        } catch (_: OutOfMemoryError) {
            // OOM 场景下避免分配和上报
            false
        } catch (t: Throwable) {
            BLog.logThrowableWithMessage(TAG, "shouldBlockLynxBridgePayload failed, source=$source", t)
            false
        }
    }

    /**
     * Any failure in reading the device info falls back to level 0 instead of failing the
     * decision.
     */
    private fun currentDeviceLevel(): Int {
        return try {
            getDeviceInfo().deviceLevel
        } catch (_: Throwable) {
            DEFAULT_DEVICE_LEVEL
        }
    }

    /**
     * Reports only whether the master and image-guard switches are on; it ignores the experiment
     * and report-only flags, so true does not mean anything is enforced.
     */
    fun isGovernanceEnabled(): Boolean {
        return try {
            val governanceConfig = obtainConfig(OomGovernanceConfigSetting::class)
            governanceConfig.enable && governanceConfig.imageGuard.enable
        } catch (_: Throwable) {
            false
        }
    }

    /**
     * True only when image-guard enforcement is live and the EXIF OOM fallback switch is on; any
     * config failure gives false.
     */
    fun isOptimizationActive(): Boolean {
        return try {
            val governanceConfig = obtainConfig(OomGovernanceConfigSetting::class)
            governanceConfig.enable &&
                governanceConfig.imageGuard.enable &&
                OomGovernanceExperiment.isEnabled &&
                !governanceConfig.imageGuard.reportOnly &&
                governanceConfig.imageGuard.exifOomFallbackEnable
        } catch (_: Throwable) {
            false
        }
    }

    /**
     * Size of padded Base64 output: every started group of three bytes becomes four characters, so
     * 10 bytes gives (12 / 3) * 4 = 16.
     */
    fun estimateBase64Length(binaryBytes: Int): Long {
        if (binaryBytes <= 0) return 0L
        // The sum is done in Long, so an input near Int.MAX_VALUE cannot overflow before the
        // division.
        return ((binaryBytes + 2L) / 3L) * 4L
    }

    /**
     * Synchronized so that the read of memoryPressureUntil and its update are not interleaved
     * across threads.
     */
    @Synchronized
    private fun checkMemoryPressure(config: OomMemoryPressureGuardConfig): Boolean {
        // Turning the guard off also clears any pending recovery window, so re-enabling it starts
        // with no pressure.
        if (!config.enable) {
            memoryPressureUntil = 0L
            return false
        }

        val runtime = Runtime.getRuntime()
        // A non-positive maxMemory cannot give a ratio, so pressure is reported as absent and the
        // deadline is left as it was.
        val maxMemory = runtime.maxMemory().takeIf { it > 0 } ?: return false
        val usedMemory = runtime.totalMemory() - runtime.freeMemory()
        val usage = usedMemory.toDouble() / maxMemory.toDouble()
        // Config ratios are forced into 0.5..0.98; for example, 0.3 becomes 0.5. With 512 MiB max
        // and 450 MiB used, usage is about 0.88, which counts as pressure at 0.85.
        val clampedRatio = config.heapUsageRatio.coerceIn(0.5, 0.98)
        val now = SystemClock.elapsedRealtime()

        // Pressure stays active until the recovery window has passed.
        return if (usage >= clampedRatio) {
            // Each reading over the ratio pushes the deadline forward; a negative recovery time
            // counts as 0, so pressure then ends as soon as usage drops.
            memoryPressureUntil = now + config.recoverAfterMs.coerceAtLeast(0L)
            true
        } else {
            // Below the ratio, pressure still counts until the last deadline passes, which keeps
            // throttling from switching on and off between calls.
            now < memoryPressureUntil
        }
    }

    /**
     * Looks up a per-level limit, first by the numeric key and then by the level type's name.
     * Level 1 then tries "mid" and "middle", and level 2 tries "high". After that come "low", "0"
     * and finally the fallback. Example: level 1 with a map holding only "mid" to 5 MiB and "low"
     * to 2 MiB gives 5 MiB, and level 2 with the same map gives 2 MiB.
     */
    private fun resolveLimitForLevel(
        map: Map<String, Int>,
        level: Int,
        fallback: Int
    ): Int {
        val levelName = level.toLevelType().value
        return map[level.toString()]
            ?: map[levelName]
            ?: (if (level == 1) map["mid"] ?: map["middle"] else null)
            ?: (if (level == 2) map["high"] else null)
            ?: map["low"]
            ?: map["0"]
            ?: fallback
    }

    /**
     * Sends one tracking event for a Lynx block decision; any failure is contained so the caller
     * still returns its decision.
     */
    private fun safelyReportLynxDecision(
        source: String,
        binaryBytes: Int,
        estimatedPayloadBytes: Long,
        maxPayloadBytes: Int,
        deviceLevel: Int,
        optimizationEnabled: Boolean,
        reportOnly: Boolean
    ) {
        try {
            TrackEvent(LYNX_REPORT_EVENT_NAME)
                .withParams(
                    JSONObject()
                        .put("source", source)
                        .put("action", "block_bridge_payload")
                        .put("binary_bytes", binaryBytes)
                        .put("estimated_payload_bytes", estimatedPayloadBytes)
                        .put("max_payload_bytes", maxPayloadBytes)
                        .put("device_level", deviceLevel)
                        .put("optimization_enabled", optimizationEnabled)
                        .put("report_only", reportOnly)
                )
                .report()
        } catch (_: OutOfMemoryError) {
            // Avoid allocating while already under memory pressure.
        } catch (t: Throwable) {
            BLog.logThrowableWithMessage(TAG, "safelyReportLynxDecision failed", t)
        }
    }

    /**
     * Shared by the AVIF and PNG checks; the action field tells them apart, and -1 marks a size
     * that does not apply.
     */
    private fun safelyReportImageDecision(
        source: String,
        action: String,
        mimeType: String,
        inputBytes: Long,
        maxBytes: Int,
        deviceLevel: Int,
        optimizationEnabled: Boolean,
        reportOnly: Boolean
    ) {
        try {
            TrackEvent(REPORT_EVENT_NAME)
                .withParams(
                    JSONObject()
                        .put("source", source)
                        .put("action", action)
                        .put("mime_type", mimeType)
                        .put("input_bytes", inputBytes)
                        .put("max_bytes", maxBytes)
                        .put("device_level", deviceLevel)
                        .put("optimization_enabled", optimizationEnabled)
                        .put("report_only", reportOnly)
                )
                .report()
        } catch (_: OutOfMemoryError) {
            // Avoid allocating while already under memory pressure.
        } catch (t: Throwable) {
            BLog.logThrowableWithMessage(TAG, "safelyReportImageDecision failed", t)
        }
    }
}
