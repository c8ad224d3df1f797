/*
 * Routes diagnostic events from the strategy workflow to a log handler, a debug sink and an
 * optional log sink. Each log* method turns a strategy, task or action into a node descriptor
 * through describeNode and wraps it in a context with a fixed event type. It then hands that
 * context to emitDiagnostic. emitDiagnostic formats a one-line message with buildLogMessage, sends
 * it as a warning, then passes a record to the debug sink and finally to the log sink. Callers
 * reach a single lazily created instance through the companion. Top-level helpers render payload
 * maps as compact JSON-like text with escaped strings and UTC timestamps.
 */
package com.mimenix.ug.common.strategy.debug

import com.mimenix.ug.common.UGConfigAPI
import com.mimenix.ug.common.strategy.net.Action
import com.mimenix.ug.common.strategy.net.Task
import com.mimenix.ug.common.strategy.strategy.BaseStrategy
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone

class UGCommandDiagnostics private constructor() {
    /**
     * Volatile so emitting threads read the latest assigned reference; while it is null,
     * emitDiagnostic skips its last delivery step.
     */
    @Volatile
    private var logSink: UGCommandDiagnosticsLogSink? = null

    /**
     * Starts as the no-op sink, so recordEvent and the status methods call it without a null
     * check.
     */
    @Volatile
    private var debugSink: UGCommandDiagnosticsDebugSink = UGCommandDiagnosticsNoOpDebugSink

    fun emitDiagnostic(
            event: UGCommandDiagnosticEvent,
            reason: UGCommandDiagnosticReason,
            context: UGCommandDiagnosticContext,
    ) {
        // The payload comes from the context's own toMap; buildLogMessage looks up the "task_key"
        // entry in it.
        val payloadMap: Map<String, Any?> = context.toMap()

        // Always emit to the configured log handler.
        val message = UGCommandDiagnostics.buildLogMessage(
            event = event,
            reason = reason,
            payload = payloadMap
        )
        // When there is no config or no log handler, the ?. chain drops the warning, but the
        // record and log-sink steps below still run.
        UGConfigAPI.getConfig()?.logHandler?.warn(LOG_TAG, message)

        // Delivery order is log handler, then debug sink, then log sink; an exception thrown by an
        // earlier destination stops the later ones.
        this.recordEvent(
                UGCommandDiagnosticRecord(
                        event,
                        reason,
                        context
                )
        )

        logSink?.log(event, reason, context)
    }

    /**
     * Takes no strategy, so the descriptor comes only from the task, the index and the optional
     * action.
     */
    fun logTaskLifecycle(
            reason: UGCommandDiagnosticReason,
            task: Task,
            actionIndex: Int? = null,
            action: Action? = null,
            phase: UGCommandDiagnosticPhase = UGCommandDiagnosticPhase.EXECUTE,
            extra: Map<String, Any?> = emptyMap(),
    ) {
        val descriptor = describeNode(task = task, actionIndex = actionIndex, action = action)
        emitDiagnostic(
                event = UGCommandDiagnosticEvent.TASK_LIFECYCLE,
                reason = reason,
                context = UGCommandDiagnosticContext(
                        phase = phase,
                        taskKey = descriptor.taskKey,
                        nodeIndex = descriptor.nodeIndex,
                        nodeType = descriptor.nodeType,
                        extra = extra
                )
        )
    }

    /**
     * Unlike most variants, phase has no default and must be given.
     */
    fun logWorkflowSkip(
            reason: UGCommandDiagnosticReason,
            strategy: BaseStrategy<*>? = null,
            task: Task? = null,
            actionIndex: Int? = null,
            action: Action? = null,
            phase: UGCommandDiagnosticPhase,
            extra: Map<String, Any?> = emptyMap(),
    ) {
        val descriptor = describeNode(strategy = strategy, task = task, actionIndex = actionIndex, action = action)
        emitDiagnostic(
                event = UGCommandDiagnosticEvent.WORKFLOW_SKIP,
                reason = reason,
                context = UGCommandDiagnosticContext(
                        phase = phase,
                        taskKey = descriptor.taskKey,
                        nodeIndex = descriptor.nodeIndex,
                        nodeType = descriptor.nodeType,
                        extra = extra
                )
        )
    }

    fun logWorkflowMessageError(
            message: String,
            phase: UGCommandDiagnosticPhase,
            strategy: BaseStrategy<*>? = null,
            task: Task? = null,
            actionIndex: Int? = null,
            action: Action? = null,
            error: String? = null,
            extra: Map<String, Any?> = emptyMap(),
    ) {
        // Inserts "message" first, then "error" only when it is non-blank, then the caller's
        // extra; putAll runs last, so caller keys win. Example: message "x", error " ", extra
        // {"error":"e"} gives {"message":"x","error":"e"}.
        val extraWithContext = mutableMapOf<String, Any?>("message" to message).apply {
            if (!error.isNullOrBlank()) {
                put("error", error)
            }
            putAll(extra)
        }
        val descriptor = describeNode(strategy = strategy, task = task, actionIndex = actionIndex, action = action)
        // The reason is fixed to INTERNAL_ERROR, while logWorkflowFailure emits the same event
        // with a caller-chosen reason.
        emitDiagnostic(
                event = UGCommandDiagnosticEvent.WORKFLOW_ERROR,
                reason = UGCommandDiagnosticReason.INTERNAL_ERROR,
                context = UGCommandDiagnosticContext(
                        phase = phase,
                        taskKey = descriptor.taskKey,
                        nodeIndex = descriptor.nodeIndex,
                        nodeType = descriptor.nodeType,
                        extra = extraWithContext
                )
        )
    }

    fun logWorkflowFailure(
            reason: UGCommandDiagnosticReason,
            phase: UGCommandDiagnosticPhase,
            strategy: BaseStrategy<*>? = null,
            task: Task? = null,
            actionIndex: Int? = null,
            action: Action? = null,
            extra: Map<String, Any?> = emptyMap(),
    ) {
        val descriptor = describeNode(strategy = strategy, task = task, actionIndex = actionIndex, action = action)
        emitDiagnostic(
                event = UGCommandDiagnosticEvent.WORKFLOW_ERROR,
                reason = reason,
                context = UGCommandDiagnosticContext(
                        phase = phase,
                        taskKey = descriptor.taskKey,
                        nodeIndex = descriptor.nodeIndex,
                        nodeType = descriptor.nodeType,
                        extra = extra
                )
        )
    }

    /**
     * This variant and logSchemaInvoke are the only ones that fill the context's schema field.
     */
    fun logUgRequest(
            reason: UGCommandDiagnosticReason,
            schemaId: String? = null,
            strategy: BaseStrategy<*>? = null,
            task: Task? = null,
            actionIndex: Int? = null,
            action: Action? = null,
            phase: UGCommandDiagnosticPhase = UGCommandDiagnosticPhase.REQUEST,
            extra: Map<String, Any?> = emptyMap(),
    ) {
        val descriptor = describeNode(strategy = strategy, task = task, actionIndex = actionIndex, action = action)
        emitDiagnostic(
                event = UGCommandDiagnosticEvent.UG_REQUEST,
                reason = reason,
                context = UGCommandDiagnosticContext(
                        phase = phase,
                        schema = schemaId,
                        taskKey = descriptor.taskKey,
                        nodeIndex = descriptor.nodeIndex,
                        nodeType = descriptor.nodeType,
                        extra = extra
                )
        )
    }

    fun logSchemaInvoke(
            reason: UGCommandDiagnosticReason,
            schemaId: String? = null,
            strategy: BaseStrategy<*>? = null,
            task: Task? = null,
            actionIndex: Int? = null,
            action: Action? = null,
            taskKey: String? = null,
            nodeType: String? = null,
            phase: UGCommandDiagnosticPhase = UGCommandDiagnosticPhase.EXECUTE,
            extra: Map<String, Any?> = emptyMap(),
    ) {
        // This is the only call that passes explicit taskKey and nodeType, for callers with no
        // Task or Action object at hand.
        val descriptor = describeNode(
                strategy = strategy,
                task = task,
                actionIndex = actionIndex,
                action = action,
                taskKey = taskKey,
                nodeType = nodeType
        )
        emitDiagnostic(
                event = UGCommandDiagnosticEvent.SCHEMA_INVOKE,
                reason = reason,
                context = UGCommandDiagnosticContext(
                        phase = phase,
                        schema = schemaId,
                        taskKey = descriptor.taskKey,
                        nodeIndex = descriptor.nodeIndex,
                        nodeType = descriptor.nodeType,
                        extra = extra
                )
        )
    }

    /**
     * Carries no node information, and the phase may be null.
     */
    fun logDebugAction(
            reason: UGCommandDiagnosticReason,
            phase: UGCommandDiagnosticPhase?,
            extra: Map<String, Any?>,
    ) {
        emitDiagnostic(
                event = UGCommandDiagnosticEvent.DEBUG_ACTION,
                reason = reason,
                context = UGCommandDiagnosticContext(
                        phase = phase,
                        extra = extra
                )
        )
    }

    fun logRuleDispatch(
            reason: UGCommandDiagnosticReason,
            strategy: BaseStrategy<*>? = null,
            task: Task? = null,
            actionIndex: Int? = null,
            action: Action? = null,
            phase: UGCommandDiagnosticPhase = UGCommandDiagnosticPhase.CONDITION,
            extra: Map<String, Any?> = emptyMap(),
    ) {
        val descriptor = describeNode(strategy = strategy, task = task, actionIndex = actionIndex, action = action)
        emitDiagnostic(
                event = UGCommandDiagnosticEvent.RULE_DISPATCH,
                reason = reason,
                context = UGCommandDiagnosticContext(
                        phase = phase,
                        taskKey = descriptor.taskKey,
                        nodeIndex = descriptor.nodeIndex,
                        nodeType = descriptor.nodeType,
                        extra = extra
                )
        )
    }

    /**
     * These three methods go straight to the debug sink, with no log-handler message and no
     * log-sink call.
     */
    fun recordStatusEntry(entry: UGTaskStatusEntry) {
        debugSink.acceptStatusEntry(entry)
    }

    fun recordTaskStatus(
            taskKey: String,
            status: UGTaskStatus,
            reason: UGCommandDiagnosticReason? = null,
    ) {
        debugSink.acceptTaskStatus(taskKey, status, reason)
    }

    fun recordEvent(record: UGCommandDiagnosticRecord) {
        debugSink.acceptRecord(record)
    }

    companion object {
        /**
         * The default lazy mode is synchronized, so concurrent first calls still create one
         * instance.
         */
        fun getSharedInstance(): UGCommandDiagnostics {
            return sharedInstanceHolder.value
        }

        private val sharedInstanceHolder = lazy { UGCommandDiagnostics() }

        /**
         * Renames the JVM getter, which would otherwise be getSharedInstance() and clash with the
         * function above.
         */
        @get:JvmName("getSharedInstanceValue")
        val sharedInstance: UGCommandDiagnostics get() = getSharedInstance()

        val instance: UGCommandDiagnostics get() = getSharedInstance()

        private const val LOG_TAG: String = "Strategy_UGCommandDiag"

        fun buildLogMessage(
                event: UGCommandDiagnosticEvent,
                reason: UGCommandDiagnosticReason,
                payload: Map<String, Any?>,
        ): String {
            // A non-string value is stringified, and a blank key is treated as absent, so no
            // task_key segment is added.
            val taskKey = payload["task_key"]?.toString()
                    ?.takeIf { it.isNotBlank() }
            // Example: with task_key "t1", the result is "[<event raw>] reason=<reason raw> |
            // task_key=t1 | ctx={"task_key":"t1"}", so the key appears twice.
            val prefix = "[${event.rawValue}] reason=${reason.rawValue}" +
                    if (taskKey == null) "" else " | task_key=$taskKey"
            val ctx = if (payload.isEmpty()) "" else " | ctx=${payload.toCompactJson()}"
            return prefix + ctx
        }

        /**
         * False when no config is set; emitDiagnostic does not consult this flag.
         */
        val isEnabled: Boolean
            get() = UGConfigAPI.getConfig()?.isDebug ?: false

        val isDebugEnabled: Boolean
            get() = isEnabled
    }

    private data class NodeDescriptor(
            val taskKey: String? = null,
            val nodeIndex: Int? = null,
            val nodeType: String? = null,
    )

    // A strategy supplies its own task and action; otherwise the given task/action win over the explicit keys.
    private fun describeNode(
            strategy: BaseStrategy<*>? = null,
            task: Task? = null,
            actionIndex: Int? = null,
            action: Action? = null,
            taskKey: String? = null,
            nodeType: String? = null,
    ): NodeDescriptor {
        /**
         * A non-null strategy also overrides the caller's actionIndex, taskKey and nodeType
         * arguments.
         */
        if (strategy != null) {
            return NodeDescriptor(
                    taskKey = strategy.task.taskKey,
                    nodeIndex = strategy.actionIndex,
                    nodeType = strategy.action.actionType
            )
        }

        /**
         * Example: task null and taskKey "k" give "k". nodeIndex is always the caller's
         * actionIndex, even when action is null.
         */
        val resolvedTaskKey = task?.taskKey
                ?: taskKey
        val resolvedNodeType = action?.actionType
                ?: nodeType

        return NodeDescriptor(
                taskKey = resolvedTaskKey,
                nodeIndex = actionIndex,
                nodeType = resolvedNodeType
        )
    }
}


/**
 * The custom getter builds a new formatter on each access, so concurrent callers never share a
 * SimpleDateFormat, which is not thread-safe. The output has millisecond precision and a literal Z
 * after a UTC time.
 */
private val utcDateFormat: SimpleDateFormat get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
    timeZone = TimeZone.getTimeZone("UTC")
}

/**
 * Entries keep the map's iteration order and are joined with joinToString's default ", "
 * separator. An empty map gives "{}".
 */
fun Map<String, Any?>.toCompactJson(): String {
    return entries.joinToString(prefix = "{", postfix = "}") { (key, value) ->
        "\"${key.escapeJson()}\":${value.toCompactJsonValue()}"
    }
}

fun String.escapeJson(): String {
    // Only the five characters below are escaped, and every other character is appended as is; the
    // extra capacity of 8 leaves room for a few escapes.
    return buildString(length + 8) {
        for (ch in this@escapeJson) {
            when (ch) {
                '\\' -> append("\\\\")
                '"' -> append("\\\"")
                '\n' -> append("\\n")
                '\r' -> append("\\r")
                '\t' -> append("\\t")
                else -> append(ch)
            }
        }
    }
}

fun Any?.toCompactJsonValue(): String {
    // Checks run in order: numbers and booleans stay unquoted, maps and collections recurse, dates
    // become quoted UTC text, and anything else, including String, becomes a quoted, escaped
    // toString.
    return when (this) {
        null -> "null"
        is Number, is Boolean -> toString()
        is Map<*, *> -> {
            // The LinkedHashMap keeps the source order. Keys that stringify alike collapse into
            // one entry, with the later value kept, e.g. keys 1 and "1".
            val map = LinkedHashMap<String, Any?>()
            for ((key, value) in entries) {
                // Entries with a null key are skipped
                if (key != null) {
                    map[key.toString()] = value
                }
            }
            map.toCompactJson()
        }
        is Iterable<*> -> joinToString(prefix = "[", postfix = "]") { it.toCompactJsonValue() }
        is Array<*> -> joinToString(prefix = "[", postfix = "]") { it.toCompactJsonValue() }
        is Date -> "\"${utcDateFormat.format(this)}\""
        else -> "\"${toString().escapeJson()}\""
    }
}
