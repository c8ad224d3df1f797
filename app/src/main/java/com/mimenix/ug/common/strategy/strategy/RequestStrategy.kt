/*
 * Runs a request action that comes from a task, reading its settings from params, the
 * RequestActionContent supplied through BaseStrategy. When requestStrategy is true, it asks
 * UGStrategyAPI to pull task strategies again, passing the raw params string, and logs completion
 * at once. Otherwise it builds a JSON body and sends an HTTP request through
 * StrategyNetworkHandler on a background coroutine. Success or failure is written to the
 * diagnostics only when the callbacks fire. execute returns before any network reply arrives.
 */
package com.mimenix.ug.common.strategy.strategy

import com.mimenix.ug.common.INetworkHandler
import com.mimenix.ug.common.strategy.api.StrategyRequestFrom
import com.mimenix.ug.common.strategy.api.UGStrategyAPI
import com.mimenix.ug.common.strategy.debug.UGCommandDiagnosticPhase
import com.mimenix.ug.common.strategy.debug.UGCommandDiagnosticReason
import com.mimenix.ug.common.strategy.debug.UGCommandDiagnostics
import com.mimenix.ug.common.strategy.impl.UGStrategyManager
import com.mimenix.ug.common.strategy.net.Action
import com.mimenix.ug.common.strategy.net.StrategyNetworkHandler
import com.mimenix.ug.common.strategy.net.Task
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 拉取策略
 */
class RequestStrategy(task: Task, actionIndex: Int, action: Action) :
    BaseStrategy<RequestActionContent>(task, actionIndex, action, RequestActionContent::class.java) {

    override fun execute(): Boolean {
        UGStrategyManager.instance.logDebug("RequestStrategy actionContent = $params")
        // Only an explicit true takes this branch; false or null falls through to the direct
        // request.
        if(params.requestStrategy == true) {
            UGStrategyAPI.requestTaskStrategy(StrategyRequestFrom.REQUEST_STRATEGY, null, params.params)
            // Completion is logged as soon as requestTaskStrategy returns, without looking at any
            // result of the pull.
            UGCommandDiagnostics.sharedInstance.logTaskLifecycle(
                UGCommandDiagnosticReason.TASK_COMPLETED,
                task = task,
                actionIndex = actionIndex,
                action = action,
                phase = UGCommandDiagnosticPhase.REQUEST,
                extra = mapOf("outcome" to "request_success")
            )
        } else {
            // A blank or missing host gives a null baseUrl. Otherwise host and path are joined as
            // they stand, so host "h" and path "/p" give "h/p".
            val url = if(params.host.isNullOrBlank()) {
                null
            } else {
                "${params.host}${params.path}"
            }
            // Missing or blank params send an empty JSON object rather than no body.
            val paramsJson = if(params.params.isNullOrBlank()) {
                JSONObject()
            } else {
                try {
                    JSONObject(params.params)
                } catch (e: Exception) {
                    // Malformed JSON does not stop the action. The error is logged and recorded as
                    // invalid params, and the request still goes out with an empty object.
                    UGStrategyManager.instance.logError("RequestStrategy paramsJson error", e)
                    UGCommandDiagnostics.sharedInstance.logTaskLifecycle(
                        UGCommandDiagnosticReason.REQUEST_ACTION_INVALID_PARAMS,
                        task = task,
                        actionIndex = actionIndex,
                        action = action,
                        phase = UGCommandDiagnosticPhase.REQUEST,
                        extra = mapOf("error" to (e.localizedMessage ?: "invalid json"))
                    )
                    JSONObject()
                }
            }
            // GlobalScope ties the request to no lifecycle, and execute does not wait for it.
            GlobalScope.launch(Dispatchers.Default) {
                // Only a method equal to "get", ignoring case, selects GET; anything else, null
                // included, sends POST. A null path is passed as an empty string.
                StrategyNetworkHandler.getHandler().request(
                    method = if ("get".equals(
                            params.method,
                            ignoreCase = true
                        )
                    ) INetworkHandler.METHOD.GET else INetworkHandler.METHOD.POST
                    , path = params.path ?: ""
                    , params = paramsJson
                    , onSuccess = { _, _ ->
                        UGStrategyManager.instance.logDebug("RequestStrategy success")
                        UGCommandDiagnostics.sharedInstance.logTaskLifecycle(
                            UGCommandDiagnosticReason.TASK_COMPLETED,
                            task = task,
                            actionIndex = actionIndex,
                            action = action,
                            phase = UGCommandDiagnosticPhase.REQUEST,
                            extra = mapOf("outcome" to "request_success")
                        )
                    }
                    , onFail = { _, e, s ->
                        UGStrategyManager.instance.logError("RequestStrategy error $s", e)
                        UGCommandDiagnostics.sharedInstance.logTaskLifecycle(
                            UGCommandDiagnosticReason.REQUEST_ACTION_FAILED,
                            task = task,
                            actionIndex = actionIndex,
                            action = action,
                            phase = UGCommandDiagnosticPhase.REQUEST,
                            extra = mapOf(
                                "failure_msg" to (s ?: ""),
                                "error" to (e?.localizedMessage ?: "")
                            )
                        )
                    },
                    baseUrl = url
                )
            }
        }
        // Every branch returns true, even after a params parse error, so the return value says
        // nothing about the request's outcome.
        return true
    }
}
