/*
 * Connects the strategy module to the host's schema and login events and sends every strategy
 * fetch through requestTaskStrategy to TaskStrategyManager. init wires the event consumer,
 * UGStrategyManager, a login listener, a schema observer that caches track_ent params, and an
 * interceptor that fires a SCHEMA request for links carrying ug_request. start clears the cached
 * track params and starts the consumer. requestTaskStrategy lets COLD_START through only once per
 * instance, using the hasRequestStrategy flag.
 */
package com.mimenix.ug.common.strategy.impl

import android.content.Intent
import android.net.Uri
import com.mimenix.ug.common.UGConfigAPI
import com.mimenix.ug.common.api.ISchemaInterceptor
import com.mimenix.ug.common.api.ISchemaObserver
import com.mimenix.ug.common.api.IStrategyModuleAPI
import com.mimenix.ug.common.diagnostic.Status
import com.mimenix.ug.common.diagnostic.logLifecycle
import com.mimenix.ug.common.strategy.api.StrategyRequestFrom
import com.mimenix.ug.common.strategy.api.UGStrategyAPIInterface
import com.mimenix.ug.common.strategy.api.UGStrategyInitConfig
import com.mimenix.ug.common.strategy.debug.UGCommandDiagnosticPhase
import com.mimenix.ug.common.strategy.debug.UGCommandDiagnosticReason
import com.mimenix.ug.common.strategy.debug.UGCommandDiagnostics
import com.mimenix.ug.common.strategy.event.EventConsumerManager
import com.mimenix.ug.common.strategy.manager.TaskStrategyManager
import org.json.JSONObject

class UGStrategyImpl : IStrategyModuleAPI, UGStrategyAPIInterface {

    // 是否已发起过策略请求
    private var hasRequestStrategy = false

    fun start() {
        StrategyLogger.instance.i("UGStrategyImpl", "[phase=start] enter")
        UGStrategyManager.instance.clearTrackParams()
        EventConsumerManager.instance.startConsumer()
        StrategyLogger.instance.i("UGStrategyImpl", "[phase=start] ok")
    }

    override fun applyStrategy(schema: String?) {
        // Cold-start entry point. intent and ugParams are passed as null and ugRequest takes the
        // interface default, so a second call on the same instance is deduped in
        // requestTaskStrategy.
        requestTaskStrategy(StrategyRequestFrom.COLD_START, schema, intent = null, ugParams = null)
    }

    fun init(strategyInitConfig: UGStrategyInitConfig) {
        StrategyLogger.instance.i("UGStrategyImpl", "[phase=init] enter")
        EventConsumerManager.instance.init(strategyInitConfig)

        UGStrategyManager.instance.init(strategyInitConfig)

        // When accountProvider is null, the safe call below skips the login listener, so only cold
        // start and schema interception can trigger a fetch.
        val accountProvider = UGConfigAPI.getConfig()?.accountProvider
        if (accountProvider == null) {
            StrategyLogger.instance.w(
                "UGStrategyImpl",
                "[phase=init] degrade, reason=accountProvider_null, login-triggered strategy fetch disabled"
            )
        }

        accountProvider?.addLoginListener {
            val (isLogin, hasRequested) = accountProvider.getLoginState()
            // getLoginState returns a pair, and a LOGIN fetch starts only when both isLogin and
            // hasRequested are true.
            if (isLogin && hasRequested) {
                StrategyLogger.instance.i("UGStrategyImpl", "[event=onLoginSuccess] trigger requestTaskStrategy(LOGIN)")
                requestTaskStrategy(StrategyRequestFrom.LOGIN, null)
            }
        }

        UGConfigAPI.registerSchemaObserver(
            observer = object : ISchemaObserver {
                override fun onSchemaChanged(schema: String) {
                    // Exceptions from caching are logged here and never propagate out of
                    // onSchemaChanged.
                    try {
                        UGStrategyManager.instance.cacheTrackParams(schema)
                    } catch (e: Throwable) {
                        StrategyLogger.instance.e(
                            "UGStrategyImpl",
                            "[event=injectTrackEntParams] failed, schema=$schema",
                            e
                        )
                    }
                }
            },
            openAtColdBoot = true,
            matchRule = 0
        )

        // 如果存在 ug_request，发送策略请求
        UGConfigAPI.registerSchemaInterceptor(
            interceptor = object : ISchemaInterceptor {
                override fun shouldIntercept(schema: String): Boolean {
                    if (schema.isBlank()) {
                        StrategyLogger.instance.i(
                            "UGStrategyImpl",
                            "[event=interceptSchema] branch=blank_schema, intercept=false"
                        )
                        return false
                    }

                    // getQueryParameter throws UnsupportedOperationException on opaque URIs such
                    // as mailto:x. Anything thrown by the SCHEMA request also lands in this catch,
                    // and the schema is then not intercepted.
                    try {
                        val uri = Uri.parse(schema)
                        val ugRequest = uri.getQueryParameter("ug_request")

                        // Returns true only after the SCHEMA request has been handed the raw
                        // ug_request value; an empty value such as ?ug_request= counts as absent.
                        if (!ugRequest.isNullOrEmpty()) {
                            StrategyLogger.instance.i(
                                "UGStrategyImpl",
                                "[event=interceptSchema] branch=has_ug_request, intercept=true"
                            )
                            requestTaskStrategy(StrategyRequestFrom.SCHEMA, schema, ugRequest)
                            return true
                        }

                        StrategyLogger.instance.i(
                            "UGStrategyImpl",
                            "[event=interceptSchema] branch=no_ug_request, intercept=false"
                        )
                        return false
                    } catch (e: Exception) {
                        StrategyLogger.instance.e("UGStrategyImpl", "[event=interceptSchema] failed", e)
                        return false
                    }
                }
            },
            openAtColdBoot = true
        )
        StrategyLogger.instance.i("UGStrategyImpl", "[phase=init] ok")
    }

    /**
     * Passes ugParams, null included, straight to UGStrategyManager.updateSettings without
     * triggering a fetch.
     */
    fun handleUgParams(ugParams: JSONObject?) {
        UGStrategyManager.instance.updateSettings(ugParams)
    }

    override fun requestTaskStrategy(
        requestFrom: StrategyRequestFrom,
        schema: String?,
        ugRequest: String?,
        intent: Intent?,
        ugParams: JSONObject?
    ) {
        StrategyLogger.instance.i(
            "UGStrategyImpl",
            "[api=requestTaskStrategy] enter, from=$requestFrom, hasRequestStrategy=$hasRequestStrategy, schema=$schema"
        )

        // For example, the first COLD_START call sets hasRequestStrategy and proceeds. A second
        // one logs a COLD_START_DUPLICATE_REQUEST diagnostic and a SKIPPED lifecycle event, then
        // returns with no network request.
        if (requestFrom == StrategyRequestFrom.COLD_START) {
            if (hasRequestStrategy) {
                StrategyLogger.instance.i("UGStrategyImpl", "[api=requestTaskStrategy] branch=cold_start_deduped")
                UGCommandDiagnostics.sharedInstance.logUgRequest(
                    reason = UGCommandDiagnosticReason.COLD_START_DUPLICATE_REQUEST,
                    schemaId = schema,
                    phase = UGCommandDiagnosticPhase.REQUEST,
                    extra = mapOf("request_from" to requestFrom.name.lowercase())
                )
                StrategyLogger.instance.logLifecycle(
                    event = "requestTaskStrategy",
                    status = Status.SKIPPED,
                    message = "from=$requestFrom reason=cold_start_deduped"
                )
                return
            }
            hasRequestStrategy = true
        }

        StrategyLogger.instance.i("UGStrategyImpl", "[api=requestTaskStrategy] network_request, from=$requestFrom")
        TaskStrategyManager.instance.requestTaskStrategy(requestFrom, ugRequest, schema, intent, ugParams)
        // SUCCESS is recorded once TaskStrategyManager.requestTaskStrategy returns without
        // throwing. hasSchema is true only for a non-blank schema, so LOGIN requests, which pass
        // null, log false.
        StrategyLogger.instance.logLifecycle(
            event = "requestTaskStrategy",
            status = Status.SUCCESS,
            message = "from=$requestFrom hasSchema=${!schema.isNullOrBlank()}"
        )
    }

    private companion object
}
