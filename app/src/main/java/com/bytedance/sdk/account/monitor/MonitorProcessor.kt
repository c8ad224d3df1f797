/*
 * Decides whether an account monitor event is sent and, if it is, adds fields to it and forwards
 * it, logging the outcome either way. handleEvent and reportLazyEvent both call dispatchEvent. It
 * asks evaluateEvent for a MonitorProcessorResult built from MonitorControlSettings and the
 * event's EventConfig. It then adds the sample rate and config version, merges common parameters
 * from commonParamsService when joint is true, and calls the monitor. Event parameters arrive as a
 * lambda, so a dropped event can skip building them. The service and the debug flag are each
 * resolved once, on first use, and are then shared by every call.
 */
package com.bytedance.sdk.account.monitor

import com.bytedance.news.common.service.manager.ServiceManager
import com.bytedance.sdk.account.log.AccountLog
import com.bytedance.sdk.account.monitor.api.IAccountMonitor
import com.bytedance.sdk.account.monitor.hash.HashUtils
import com.bytedance.sdk.account.monitor.settings.EventConfig
import com.bytedance.sdk.account.monitor.settings.MonitorControlSettings
import org.json.JSONObject
import java.util.concurrent.ThreadLocalRandom

internal object MonitorProcessor {

    /**
     * Resolved on first access and cached afterwards; a null service means common parameters are
     * skipped and debug mode is off.
     */
    private val commonParamsServiceLazy = lazy {
        ServiceManager.a(IAccountSdkMonitorService::class.java)
    }

    val commonParamsService: IAccountSdkMonitorService? by commonParamsServiceLazy
    /**
     * current() is read on each use, so every calling thread gets its own generator.
     */
    private val random get() = ThreadLocalRandom.current()

    /**
     * Read once, so later changes to the service's debug flag are not seen.
     */
    private val debugModeLazy = lazy {
        commonParamsService?.isDebug() ?: false
    }

    private val debugMode by debugModeLazy

    /**
     * The caller's JSONObject is wrapped as it is, so result fields and common parameters are
     * written into that same object.
     */
    fun handleEvent(
        event: String,
        params: JSONObject,
        monitor: IAccountMonitor,
        joint: Boolean,
    ) = dispatchEvent(
        event,
        monitor,
        joint
    ) { params }

    /**
     * Always merges common parameters, whereas handleEvent lets the caller choose.
     */
    fun reportLazyEvent(
        event: String,
        monitor: IAccountMonitor,
        lazyParams: () -> JSONObject,
    ) = dispatchEvent(event, monitor, true, lazyParams)

    fun dispatchEvent(
        event: String,
        monitor: IAccountMonitor,
        joint: Boolean,
        lazyParams: () -> JSONObject,
    ): Boolean {
        var reportSuccess = false

        val result = evaluateEvent(event, lazyParams)

        if (result.shouldReport) {
            // Reuses the object evaluateEvent already built, so the lambda is not called a second
            // time.
            val params = result.createdParams ?: lazyParams.orEmptyJson()

            // 增加额外字段
            params.addResultFields(result)
            if (joint) {
                params.addCommonParams(event, result)
            }

            // The result is the monitor's own success flag; it stays false when the event is not
            // reported.
            reportSuccess = monitor.onEvent(event, params)
        }
        // Runs for dropped events too, so every evaluation leaves a log entry.
        logEventInfo(event, lazyParams, result, reportSuccess)
        return reportSuccess
    }

    /**
     * With a null or empty group the seed itself is the hash: seed 7 with sample rate 5 gives 7
     * mod 5 = 2, so the event is dropped. toUInt keeps the bits, so seed -1 becomes 4294967295.
     */
    fun computeSampleHash(config: EventConfig): UInt {
        val sampleGroup = config.sampleGroup
        if (sampleGroup.isNullOrEmpty()) {
            return config.parent.sampleSeed.toUInt()
        }
        return HashUtils.murmurHash3(
            HashUtils.concat(
                HashUtils.intToBytes(config.parent.sampleSeed),
                sampleGroup.toByteArray(),
            ),
        ).toUInt()
    }

    // region Common
    data class MonitorProcessorResult(
        val shouldReport: Boolean,
        val hasEventConfig: Boolean,
        val info: String,
        val configVersion: String,
        val sampleRate: Int,
        val createdParams: JSONObject?,
        val logParams: Set<String>,
        val logAllParams: Boolean,
    )

    /**
     * A missing or disabled config, or an event absent from it, is passed with sample rate 1; only
     * an event that has a config can be dropped.
     */
    fun evaluateEvent(
        event: String,
        params: () -> JSONObject,
    ): MonitorProcessorResult {
        /**
         * Builds the parameters right away, since a passed event is always reported.
         */
        fun pass(info: String, configVersion: String) = MonitorProcessorResult(
            shouldReport = true,
            hasEventConfig = false,
            info = info,
            configVersion = configVersion,
            sampleRate = 1,
            createdParams = params.orEmptyJson(),
            logParams = emptySet(),
            logAllParams = false,
        )

        val monitorConfig = MonitorControlSettings.monitorConfig
        return if (monitorConfig == null || !monitorConfig.enable) {
            pass(
                if (monitorConfig == null) "Monitor config is null" else "Monitor config is disabled",
                monitorConfig?.configVersion ?: "<null>",
            )
        } else {
            val eventConfig = monitorConfig.getEvent(event)
            if (eventConfig == null) {
                pass("Event does not exist in config", monitorConfig.configVersion)
            } else {
                eventConfig.checkSampler(monitorConfig.configVersion, params)
            }
        }
    }

    /**
     * Checks run in a fixed order. An illegal rate or mode still reports, a failed sampleIf
     * reports without sampling, rate 0 drops, rate 1 keeps, and any other rate is sampled.
     */
    private fun EventConfig.checkSampler(
        configVersion: String,
        lazyParams: () -> JSONObject,
    ): MonitorProcessorResult {
        // Holds no parameters, so logEventInfo may have to call the lambda to log them.
        fun cantReport(info: String) =
            MonitorProcessorResult(
                shouldReport = false,
                hasEventConfig = true,
                info = info,
                configVersion = configVersion,
                sampleRate = sampleRate,
                createdParams = null,
                logParams = logParams.orEmpty(),
                logAllParams = logAllParams,
            )

        fun canReport(info: String, params: JSONObject) =
            MonitorProcessorResult(
                shouldReport = true,
                hasEventConfig = true,
                info = info,
                configVersion = configVersion,
                sampleRate = sampleRate,
                createdParams = params,
                logParams = logParams.orEmpty(),
                logAllParams = logAllParams,
            )
        fun canReportByLazy(info: String) = canReport(info, lazyParams.orEmptyJson())
        if (sampleRate < 0) {
            return canReportByLazy("Illegal sample rate: $sampleRate")
        }
        if (sampleMode > 1) {
            return canReportByLazy("Illegal sample mode: $sampleMode")
        }
        // The only check that builds the parameters before sampling; the built object is passed on
        // so it is not built again.
        if (sampleIf != null) {
            val params = lazyParams.orEmptyJson()
            if (!sampleIf.evaluate(params)) {
                // Events that fail the condition skip sampling and are always reported.
                return canReport("Sample if condition not met", params)
            }
        }
        // Must stay ahead of the sampler, because nextInt(0) throws and % 0u divides by zero.
        if (sampleRate == 0) {
            return cantReport("Sample rate is 0")
        }
        if (sampleRate != 1) {
            val sampled = when (sampleMode) {
                // hash-based sampling
                1 -> {
                    // The hash depends only on the parent seed and the sample group, so every
                    // event in the same group gets the same keep or drop decision for a given
                    // configuration.
                    computeSampleHash(this) % sampleRate.toUInt() == 0u
                }
                // random sampling
                0 -> {
                    // nextInt(10) returns 0 to 9, so sample rate 10 keeps about one event in ten.
                    random.nextInt(sampleRate) == 0
                }
                else -> return canReportByLazy("Illegal sample mode: $sampleMode")
            }
            if (!sampled) {
                return cantReport("Intercept by sampler, Sample rate: $sampleRate, sample mode: $sampleMode")
            }
        }
        return canReportByLazy("Not intercepted by sampler, sample rate: $sampleRate, sample mode: $sampleMode")
    }

    /**
     * put replaces any caller value under these keys.
     */
    private fun JSONObject.addResultFields(result: MonitorProcessorResult) {
        put("sample_rate", result.sampleRate)
        put("monitor_config_version", result.configVersion)
    }

    private fun JSONObject.addCommonParams(
        eventName: String,
        result: MonitorProcessorResult,
    ) {
        // Errors while fetching or merging are logged and swallowed, so the event is still sent
        // with whatever was merged before the error.
        try {
            if (commonParamsService == null) {
                return
            }
            // Monitor common params only fill keys the event lacks.
            for ((key, value) in commonParamsService!!.getMonitorCommonParams(eventName).orEmpty()) {
                if (!has(key)) put(key, value)
            }
            // Override params run second and replace existing keys, including sample_rate and
            // monitor_config_version if the service returns them.
            for ((key, value) in commonParamsService!!.getOverrideCommonParams(eventName).orEmpty()) {
                put(key, value)
            }
        } catch (e: Exception) {
            AccountLog.error("MonitorProcessor", "addCommonParams error", e)
        }
    }

    /**
     * Reported events log at info and dropped ones at debug. Params are printed in full when
     * logAllParams or debug mode is set, otherwise only the logParams keys are printed.
     */
    private fun logEventInfo(
        eventName: String,
        lazyParams: () -> JSONObject,
        result: MonitorProcessorResult,
        reportSuccess: Boolean,
    ) {
        // get throws for a missing key; the catch turns that into a placeholder, so logging still
        // completes.
        fun JSONObject.paramsToString(keys: Iterator<String>) = try {
            val json = JSONObject()
            keys.forEach { key ->
                json.put(key, this[key])
            }
            json.toString(2)
        } catch (ignore: Exception) {
            "<paramsToString error>"
        }

        val s = buildString {
            append("onEvent: << $eventName >>")
            append("\n")
            append("hasEventConfig: ${result.hasEventConfig}\n")
            if (result.hasEventConfig) {
                // Only events with a config print the version, though every result carries one.
                append("configVersion: ${result.configVersion}\n")
            }
            append("doReport: ${result.shouldReport}\n")
            if (result.shouldReport) {
                append("reportSuccess: $reportSuccess\n")
            } else {
                append("noReportReason: ${result.info}\n")
            }
            val logAllParams = result.logAllParams || debugMode
            if (result.logParams.isNotEmpty() || logAllParams) {
                // For a dropped event this may call the lambda, building its parameters just for
                // the log.
                val params = (result.createdParams ?: lazyParams())
                if (params != null && params.length() > 0) {
                    val text = if (logAllParams) {
                        params.toString(2)
                    } else {
                        params.paramsToString(result.logParams.iterator())
                    }
                    if (logAllParams) {
                        append("params: " + text)
                    } else {
                        append("params (filtered): " + text)
                    }
                }
            }
        }
        if (result.shouldReport) {
            AccountLog.info("AccountMonitor", s)
        } else {
            AccountLog.debug("AccountMonitor", s)
        }
    }
    // endregion
}
