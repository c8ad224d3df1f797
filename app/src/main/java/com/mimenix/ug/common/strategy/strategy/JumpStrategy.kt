/*
 * Turns a jump action into a deep-link launch. execute reads the schema from the parsed action
 * content and adds query parameters for matched events and frequency control, but only those the
 * caller has not already set. It then passes the result to jumpSchema. jumpSchema removes the
 * "ug_request" and "ug" parameters and opens the link through the configured handler inside
 * runBlocking. It can wait for a detail-page signal, and it records a diagnostic for each outcome.
 */
package com.mimenix.ug.common.strategy.strategy

import android.annotation.SuppressLint
import android.net.Uri
import com.mimenix.ug.common.UGConfigAPI
import com.mimenix.ug.common.strategy.api.UGOpenSchemaSignalManager
import com.mimenix.ug.common.strategy.debug.UGCommandDiagnosticReason
import com.mimenix.ug.common.strategy.debug.UGCommandDiagnostics
import com.mimenix.ug.common.strategy.event.rule.EventConsumerRuleManager
import com.mimenix.ug.common.strategy.impl.UGStrategyManager
import com.mimenix.ug.common.strategy.net.Action
import com.mimenix.ug.common.strategy.net.Task
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

/**
 * BaseStrategy receives JumpActionContent::class.java and exposes the parsed content as the
 * nullable params used in execute.
 */
class JumpStrategy(
    task: Task,
    actionIndex: Int,
    action: Action
) : BaseStrategy<JumpActionContent>(
    task,
    actionIndex,
    action,
    JumpActionContent::class.java
) {
    override fun execute(): Boolean {
        UGStrategyManager.logDebug("JumpStrategy actionContent = $params")
        val schema = params?.schema
        // A null or blank schema makes execute return false after the diagnostic, and nothing is
        // opened.
        if (schema.isNullOrBlank()) {
            UGStrategyManager.logInfo("handleActionTypeJump failed: schema is null or blank")
            UGCommandDiagnostics.sharedInstance.logSchemaInvoke(
                reason = UGCommandDiagnosticReason.REQUEST_ACTION_INVALID_PARAMS,
                task = task,
                actionIndex = actionIndex,
                action = action,
                extra = mapOf("error" to "schema is null or blank")
            )
            return false
        }
        UGStrategyManager.logDebug("JumpStrategy schema = $schema")
        val matchEventList = eventMatcher.getMatchedEvents()
        // Any exception while parsing or rebuilding the URI makes getOrDefault return the original
        // schema, so the jump still goes ahead without the extra parameters.
        val finalSchema = runCatching {
            val uri = Uri.parse(schema)
            uri.buildUpon().run {
                // append matched events
                if (!matchEventList.isNullOrEmpty()) {
                    // The value is whatever cacheEvents returns for the matched list, and the
                    // parameter is added only when that list has entries.
                    appendQueryParameter(
                        "match_events_result", EventConsumerRuleManager.cacheEvents(matchEventList)
                    )
                }
                // ug 频控、禁用 key，调用方未携带才自动拼接
                if (uri.getQueryParameter("ug_show_frequency_record_keys") == null) {
                    // Keys are gathered with the action-level key first and the global key second,
                    // and a key counts only if its show field is non-null and the key is not
                    // blank. For example, keys a and b both qualifying give the value ["a","b"],
                    // with each key quoted, before appendQueryParameter encodes it.
                    arrayListOf<String>().apply {
                        action.actionFrequencyControl?.let {
                            if (it.show != null && !it.key.isNullOrBlank()) {
                                add(it.key ?: "")
                            }
                            it.globalFrequency?.let { global ->
                                if (global.show != null && !global.key.isNullOrBlank()) {
                                    add(global.key ?: "")
                                }
                            }
                        }
                    }.let {
                        if (it.isNotEmpty()) {
                            appendQueryParameter(
                                "ug_show_frequency_record_keys",
                                it.joinToString(",", "[", "]") { s -> "\"$s\"" }
                            )
                        }
                    }
                }

                // The check uses the original uri, so a value the caller supplied is kept
                // unchanged and no disable keys are added.
                if (uri.getQueryParameter("ug_disable_frequency_record_keys") == null) {
                    arrayListOf<String>().apply {
                        action.actionFrequencyControl?.let {
                            if (it.disable != null && !it.key.isNullOrBlank()) {
                                add(it.key ?: "")
                            }
                            it.globalFrequency?.let { global ->
                                if (global.disable != null && !global.key.isNullOrBlank()) {
                                    add(global.key ?: "")
                                }
                            }
                        }
                    }.let {
                        if (it.isNotEmpty()) {
                            appendQueryParameter(
                                "ug_disable_frequency_record_keys",
                                it.joinToString(",", "[", "]") { s -> "\"$s\"" }
                            )
                        }
                    }
                }
                build()
            }.toString()
        }.getOrDefault(schema)
        // isSyncEvent keeps its default of false here, so the three-second detail-page wait is
        // never taken from execute.
        return jumpSchema(
            finalSchema,
            taskKey = task.taskKey,
            actionIndex = actionIndex,
            actionType = action.actionType
        )
    }

    companion object {
        @SuppressLint("CheckResult")
        fun jumpSchema(
            schema: String, isSyncEvent: Boolean = false, taskKey: String? = null, actionIndex: Int? = null, actionType: String? = null
        ): Boolean {
            val finalSchema = runCatching {
                Uri.parse(schema).removeQueryParameters(listOf("ug_request", "ug")).buildUpon()
                    .build().toString()
            }.getOrNull()
            // finalSchema is null when parsing or rebuilding throws, and the method then returns
            // false without calling init.
            if (finalSchema.isNullOrBlank()) {
                UGStrategyManager.logInfo("launchSchemaForward failed: finalSchema is null or blank")
                UGCommandDiagnostics.sharedInstance.logSchemaInvoke(
                    reason = UGCommandDiagnosticReason.REQUEST_ACTION_INVALID_PARAMS,
                    extra = mapOf("error" to "finalSchema is null or blank")
                )
                return false
            }
            UGStrategyManager.logDebug("launchSchemaForward: finalSchema = $finalSchema")
            // init runs before the handler opens the link, and clear runs after the optional wait,
            // which brackets the window in which getSignal is read.
            UGOpenSchemaSignalManager.init()
            val application = UGConfigAPI.getApplication()
            // runBlocking holds the calling thread until openSchema returns. For sync detail links
            // it also waits until the signal completes or 3000 ms pass. If the config or handler
            // is null, nothing is opened, yet the method still logs SCHEMA_DEEPLINK_EXECUTED and
            // returns true.
            runBlocking {
                UGConfigAPI.getConfig()?.openSchemaHandler?.openSchema(
                    application, finalSchema, "STRATEGY"
                )
                // The detail-page check looks at the schema as passed in, not at finalSchema.
                if (isSyncEvent && schema.contains("//template/detail")) {
                    withTimeoutOrNull(3000) {
                        UGOpenSchemaSignalManager.getSignal("//template/detail")?.await()
                    }
                }
            }
            UGOpenSchemaSignalManager.clear()
            UGCommandDiagnostics.sharedInstance.logSchemaInvoke(
                reason = UGCommandDiagnosticReason.SCHEMA_DEEPLINK_EXECUTED,
                schemaId = finalSchema,
                taskKey = taskKey,
                actionIndex = actionIndex,
                nodeType = actionType,
                extra = mapOf("source" to "jump_strategy")
            )
            return true
        }

        private fun Uri.removeQueryParameters(params: List<String>): Uri {
            val builder = buildUpon().clearQuery()
            val queryParameterNames = queryParameterNames
            queryParameterNames.forEach { name ->
                if (!params.contains(name)) {
                    getQueryParameters(name).forEach { value ->
                        builder.appendQueryParameter(name, value)
                    }
                }
            }
            return builder.build()
        }
    }
}
