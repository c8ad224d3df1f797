/*
 * Installs the Glimpse library in the app's main process and feeds it logs, analytics reports,
 * activity resumes, network results and AB values. install checks a gate, the process name and a
 * one-time flag, then startGlimpse reroutes BLog, installs Glimpse modules, registers
 * snapshotABValues as the AB provider and attaches lifecycle and report callbacks. Errors go into
 * two shared flags: disabled, once set, makes every later logging path return early, while failed
 * only records that some call threw. Neither flag is ever reset.
 */
package com.ralmedor.host.glimpse

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import com.bytedance.glimpse.Glimpse
import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.ralmedor.host.qarecorder.QaRecorderHost
import com.tordetix.settings.BuildSerialConfig
import com.mimenix.config.NetworkRequestConfig
import com.mimenix.config.NetworkRequestConfigSetting
import com.mimenix.config.obtainConfig
import com.mimenix.core.ext.fromJson3
import com.mimenix.core.settings.obtain.SettingsObtainer
import com.mimenix.log.BLog
import com.mimenix.log.Logger
import com.mimenix.report.AppLogManagerWrapper
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONArray
import org.json.JSONObject

object GlimpseBridge {
    /**
     * Flipped to true by the first install that passes the gate and process checks, and never
     * reset, so a failed start is not retried.
     */
    private val installed = AtomicBoolean(false)
    private val failed = AtomicBoolean(false)
    /**
     * Volatile because the callbacks and log methods read it from any thread after markDisabled
     * writes it; it only ever goes from false to true.
     */
    @Volatile private var disabled = false

    /**
     * Handed to Glimpse.configureNetwork, and the count (2) is reported in the
     * glimpse_bridge_started event.
     */
    private val importantHeaders: Set<String> = setOf("X-Tt-Logid", "X-Tt-Env")

    val isDisabled: Boolean
        get() = disabled

    /**
     * Sets the permanent kill switch for all logging paths; failed is set too, unless an earlier
     * error already set it.
     */
    private fun markDisabled(throwable: Throwable) {
        disabled = true
        failed.compareAndSet(false, true)
    }

    /**
     * Only a LinkageError, such as NoClassDefFoundError or UnsatisfiedLinkError, turns logging
     * off; any other exception, for example from a single Glimpse.log call, only sets failed and
     * later calls keep trying.
     */
    fun handleThrowable(throwable: Throwable) {
        when (throwable) {
            is LinkageError -> markDisabled(throwable)
            else -> failed.compareAndSet(false, true)
        }
    }

    /**
     * On API 28 and above it asks Application.getProcessName first. Otherwise, or if that gives
     * null, it looks for this pid among the running processes. It returns null when
     * ActivityManager is missing or nothing matches.
     */
    private fun currentProcessName(application: Application): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()?.let { return it }
        }
        val pid = Process.myPid()
        return (application.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
            ?.runningAppProcesses
            ?.firstOrNull { it.pid == pid }
            ?.processName
    }

    /**
     * Never throws. Null, blank or malformed input, and any text JSONObject rejects, such as a
     * top-level array, give an empty map. For example, {"a":[1,null],"b":{}} becomes a=[1, null],
     * b={}.
     */
    fun parseJsonMap(raw: String?): Map<String, Any?> {
        if (raw.isNullOrBlank()) return emptyMap()
        return runCatching {
            val obj = JSONObject(raw)
            val out = mutableMapOf<String, Any?>()
            val keys = obj.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                out[key] = convertJsonValue(obj.opt(key))
            }
            out
        }.getOrElse { emptyMap() }
    }

    /**
     * Recursive: JSONObject.NULL becomes Kotlin null, nested objects and arrays become maps and
     * lists, and any other unexpected type is turned into its toString.
     */
    private fun convertJsonValue(value: Any?): Any? {
        return when (value) {
            null, JSONObject.NULL -> null
            is JSONObject -> {
                val out = mutableMapOf<String, Any?>()
                val keys = value.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    out[key] = convertJsonValue(value.opt(key))
                }
                out
            }
            is JSONArray -> {
                val out = mutableListOf<Any?>()
                for (i in 0 until value.length()) {
                    out.add(convertJsonValue(value.opt(i)))
                }
                out
            }
            is Boolean, is Number, is String -> value
            else -> value.toString()
        }
    }

    /**
     * Returns a fixed set of five keys in insertion order, or only those whose key starts with
     * scopePrefix. An empty prefix returns them all.
     */
    fun snapshotABValues(scopePrefix: String): Map<String, Glimpse.AB.ABValue> {
        // Prefer the stored BuildSerialConfig JSON, else the provider's default value.
        val buildSerial = runCatching readConfig@{
            // The inner runCatching swallows storage or JSON errors and falls through to the
            // provider default. The outer getOrElse covers a failing provider with a plain
            // BuildSerialConfig().
            runCatching {
                val stored = SettingsObtainer.kvStorage.getString4(
                    BuildSerialConfig::class.java.name, null
                )
                if (stored != null) {
                    return@readConfig fromJson3<BuildSerialConfig>(stored, BuildSerialConfig::class.java)
                }
            }
            (BuildSerialConfig::class.java.newInstance() as IDefaultValueProvider<*>).create() as BuildSerialConfig
        }.getOrElse { BuildSerialConfig() }

        // Not wrapped in runCatching, so an exception here propagates to whoever asked for the
        // snapshot.
        val networkConfig: NetworkRequestConfig = obtainConfig(NetworkRequestConfigSetting::class)

        val values = linkedMapOf<String, Glimpse.AB.ABValue>(
            "build_serial_config.enable" to Glimpse.AB.ABValue(
                value = buildSerial.enable,
                source = "bridge_settings"
            ),
            "network_request_config.enable" to Glimpse.AB.ABValue(
                value = networkConfig.enable,
                source = "app_settings"
            ),
            "network_request_config.maxsize" to Glimpse.AB.ABValue(
                value = networkConfig.maxsize,
                source = "app_settings"
            ),
            "build.debug" to Glimpse.AB.ABValue(
                value = false,
                source = "build_config"
            ),
            "build.is_out_build" to Glimpse.AB.ABValue(
                value = true,
                source = "build_config"
            )
        )

        // The match is a case-sensitive startsWith. "build." yields build.debug and
        // build.is_out_build, while "build" also picks up build_serial_config.enable.
        return if (scopePrefix.isEmpty()) {
            values
        } else {
            values.filterKeys { it.startsWith(scopePrefix) }
        }
    }

    /**
     * Anything that throws here escapes to install, which disables the bridge. Steps already done,
     * such as the swapped BLog logger or registered callbacks, stay in place. The logger is
     * swapped first, so the install messages after it already pass through the decorator.
     */
    private fun startGlimpse(application: Application) {
        // Route BLog records through GlimpseLogDecorator, wrapped by QaRecorderHost.
        BLog.setLogger(
            QaRecorderHost.wrapLogger(
                GlimpseLogDecorator(Logger())
            )
        )
        BLog.info("GlimpseBridge", "[install] BLog facade routed through GlimpseLogDecorator")

        Glimpse.Analytics.install()
        Glimpse.AB.install()
        Glimpse.AB.registerProvider(::snapshotABValues)
        GlimpseLynxDevModule.install(application)

        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: android.app.Activity, savedInstanceState: android.os.Bundle?) = Unit
            override fun onActivityStarted(activity: android.app.Activity) = Unit
            // The disabled flag is checked on every resume, so callbacks registered before a
            // failure go quiet afterwards.
            override fun onActivityResumed(activity: android.app.Activity) {
                if (isDisabled) return
                runCatching {
                    Glimpse.log(
                        level = Glimpse.LogLevel.INFO,
                        subsystem = "com.ralmedor.glimpse",
                        category = "lifecycle",
                        action = "activity_resumed",
                        fields = mapOf(
                            "activity" to activity.javaClass.name,
                            "simple_name" to activity.javaClass.simpleName
                        )
                    )
                }.onFailure(::handleThrowable)
            }

            override fun onActivityPaused(activity: android.app.Activity) = Unit
            override fun onActivityStopped(activity: android.app.Activity) = Unit
            override fun onActivitySaveInstanceState(activity: android.app.Activity, outState: android.os.Bundle) = Unit
            override fun onActivityDestroyed(activity: android.app.Activity) = Unit
        })
        // The event key is tag if non-blank, else label if non-blank, else the report is dropped.
        // For example, tag "" and label "click" give "click". filterValues removes null entries,
        // so a null category is simply absent from fields.
        AppLogManagerWrapper.addReportCallback { category, tag, label, value, extValue, isInstantReport, params ->
            val eventKey = tag?.takeIf { it.isNotBlank() } ?: label?.takeIf { it.isNotBlank() } ?: return@addReportCallback
            val fields = mapOf(
                "category" to category,
                "label" to label,
                "value" to value,
                "ext_value" to extValue,
                "instant_only" to isInstantReport
            ).filterValues { it != null }
            // params is parsed before the disabled check; bad JSON just gives an empty body and
            // has_body=false.
            val body = parseJsonMap(params)
            if (isDisabled) return@addReportCallback
            runCatching {
                Glimpse.Analytics.report(eventKey, fields, body)
                Glimpse.log(
                    level = Glimpse.LogLevel.INFO,
                    subsystem = "com.ralmedor.glimpse",
                    category = "analytics",
                    action = "analytics_reported",
                    fields = mapOf(
                        "event_key" to eventKey,
                        "category" to (category.orEmpty()),
                        "label" to (label.orEmpty()),
                        "has_body" to body.isNotEmpty()
                    )
                )
            }.onFailure(::handleThrowable)
        }
        // Headers are configured before Glimpse.start.
        Glimpse.configureNetwork(importantHeaders)
        val started = Glimpse.start(application)
        BLog.info("GlimpseBridge", "[install] Glimpse.start finished, started=${started}, running=${Glimpse.isRunning()}")

        // Not guarded by its own runCatching, so a throw here reaches install's handler and
        // disables the bridge.
        Glimpse.log(
            level = Glimpse.LogLevel.INFO,
            subsystem = "com.ralmedor.glimpse",
            category = "lifecycle",
            action = "glimpse_bridge_started",
            fields = mapOf(
                "started" to started,
                "running" to Glimpse.isRunning(),
                "package" to application.packageName,
                "important_headers_count" to importantHeaders.size
            )
        )
    }

    /**
     * The gate and process checks run before the flag is taken, so calls skipped for those reasons
     * leave a later call free to install. A null process name counts as the main process.
     */
    fun install(application: Application) {
        if (!GlimpseGate.isEnabled()) {
            BLog.info("GlimpseBridge", "[install] skip because glimpse is disabled")
            return
        }

        val process = currentProcessName(application)
        if (process != null && process != application.packageName) {
            BLog.info("GlimpseBridge", "[install] skip because process=$process, main=${application.packageName}")
            return
        }
        if (!installed.compareAndSet(false, true)) {
            BLog.info("GlimpseBridge", "[install] skip because already installed")
            return
        }
        BLog.info("GlimpseBridge", "[install] begin, package=${application.packageName}, process=${process ?: "unknown"}")

        // Any throwable from startup disables logging for good, and installed stays true, so
        // nothing retries.
        runCatching { startGlimpse(application) }.onFailure { markDisabled(it) }
    }

    /**
     * Both network loggers check disabled first and send errors to handleThrowable. The url is
     * logged exactly as passed in.
     */
    fun logNetworkFinished(method: String, url: String, status: Int, durationMs: Long) {
        if (isDisabled) return
        runCatching {
            Glimpse.log(
                level = Glimpse.LogLevel.INFO,
                subsystem = "com.ralmedor.glimpse",
                category = "network",
                action = "network_request_finished",
                fields = mapOf(
                    "method" to method,
                    "url" to url,
                    "status" to status,
                    "duration_ms" to durationMs
                )
            )
        }.onFailure(::handleThrowable)
    }

    /**
     * Logged at WARN, unlike the other events, with the caller's error code and message passed
     * through unchanged.
     */
    fun logNetworkFailed(method: String, url: String, errorCode: String, errorMessage: String) {
        if (isDisabled) return
        runCatching {
            Glimpse.log(
                level = Glimpse.LogLevel.WARN,
                subsystem = "com.ralmedor.glimpse",
                category = "network",
                action = "network_request_failed",
                fields = mapOf(
                    "method" to method,
                    "url" to url,
                    "error_code" to errorCode,
                    "error_message" to errorMessage
                )
            )
        }.onFailure(::handleThrowable)
    }
}
