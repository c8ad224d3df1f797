/*
 * Exposes the strategy module as a singleton that forwards every call to a UGStrategyImpl taken
 * from strategyImpl. init initializes that implementation, rejects an SDK whose version isn't
 * 0.0.5, and registers this object as the IStrategyModuleAPI module. init, start and
 * updateSettings each log RUNNING, then either SUCCESS with the elapsed milliseconds or FAILED
 * with the throwable, which is then rethrown.
 */
package com.mimenix.ug.common.strategy.api

import android.content.Intent
import com.mimenix.ug.common.UGConfigAPI
import com.mimenix.ug.common.api.IStrategyModuleAPI
import com.mimenix.ug.common.diagnostic.Status
import com.mimenix.ug.common.diagnostic.logLifecycle
import com.mimenix.ug.common.strategy.impl.StrategyLogger
import com.mimenix.ug.common.strategy.impl.UGStrategyImpl
import org.json.JSONObject

object UGStrategyAPI : UGStrategyAPIInterface {
    private var impl: UGStrategyImpl

    init {
        // Read once, when the object is first accessed; all later calls use this instance.
        impl = strategyImpl
    }

    fun start() {
        StrategyLogger.i("UGStrategyAPI", "[phase=start] enter")
        StrategyLogger.logLifecycle("start", Status.RUNNING)
        val startTime = System.currentTimeMillis()
        try {
            // The implementation starts first, so if it throws, UGConfigAPI.start is skipped and
            // the failure is logged.
            impl.start()
            UGConfigAPI.start()
            StrategyLogger.i("UGStrategyAPI", "[phase=start] ok")
            StrategyLogger.logLifecycle("start", Status.SUCCESS, message = "cost=${System.currentTimeMillis() - startTime}")
        } catch (t: Throwable) {
            StrategyLogger.logLifecycle("start", Status.FAILED, throwable = t)
            // Rethrown after logging so callers still receive the original error.
            throw t
        }
    }

    fun init(strategyInitConfig: UGStrategyInitConfig) {
        StrategyLogger.i("UGStrategyAPI", "[phase=init] enter")
        StrategyLogger.logLifecycle("init", Status.RUNNING)
        val startTime = System.currentTimeMillis()
        try {
            impl.init(strategyInitConfig)
            // Checked after impl.init, so on a mismatch the implementation is already initialized
            // but this object is never registered as a module.
            if (!UGConfigAPI.isCurrentVersion("0.0.5")) {
                val msg =
                    "SDK version mismatch: Adapted for 0.0.5 , running on ${UGConfigAPI.getVersion()}. Please upgrade"
                StrategyLogger.e("UGStrategyAPI", "[phase=init] failed, SDK version mismatch: adapted=0.0.5, running=${UGConfigAPI.getVersion()}")
                throw IllegalArgumentException(msg)
            }
            UGConfigAPI.registerCommonModule(IStrategyModuleAPI::class.java, this)
            StrategyLogger.i("UGStrategyAPI", "[phase=init] ok")
            StrategyLogger.logLifecycle("init", Status.SUCCESS, message = "cost=${System.currentTimeMillis() - startTime}")
        } catch (t: Throwable) {
            StrategyLogger.logLifecycle("init", Status.FAILED, throwable = t)
            throw t
        }
    }

    fun updateSettings(settings: JSONObject?) {
        val startTime = System.currentTimeMillis()
        StrategyLogger.logLifecycle(
            "updateSettings",
            Status.RUNNING,
            message = "hasSettings=${settings != null}"
        )
        try {
            // A null settings is forwarded as is; hasSettings only records it in the logs.
            impl.handleUgParams(settings)
            StrategyLogger.logLifecycle("updateSettings", Status.SUCCESS, message = "hasSettings=${settings != null} cost=${System.currentTimeMillis() - startTime}")
        } catch (t: Throwable) {
            StrategyLogger.logLifecycle("updateSettings", Status.FAILED, throwable = t)
            throw t
        }
    }

    override fun requestTaskStrategy(
        requestFrom: StrategyRequestFrom,
        taskKey: String?,
        reportEvent: String?,
        handleIntent: Intent?,
        scene: JSONObject?
    ) {
        // Forwarded without lifecycle logging or error handling, unlike init, start and
        // updateSettings.
        impl.requestTaskStrategy(requestFrom, taskKey, reportEvent, handleIntent, scene)
    }

    override fun applyStrategy(key: String?) {
        impl.applyStrategy(key)
    }
}
