/*
 * Runs one action of a task. Its constructor parses the action's JSON content into typed params,
 * and it decides either to run the action now or to leave it to event rules. Running is gated on
 * frequency and permission checks, and the result is reported through diagnostics and tracking.
 * checkAndExecute is the entry point. An action with a valid condition is handed to
 * EventConsumerRuleManager instead of running. Otherwise checkReadiness must return READY before
 * runWithDiagnostics calls executeAndReport, which runs the subclass's execute. executeAndReport
 * and runWithDiagnostics share errorMessage.
 */
package com.mimenix.ug.common.strategy.strategy

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import androidx.core.app.NotificationManagerCompat
import com.mimenix.ug.common.UGConfigAPI
import com.mimenix.ug.common.strategy.debug.UGCommandDiagnosticPhase
import com.mimenix.ug.common.strategy.debug.UGCommandDiagnosticReason
import com.mimenix.ug.common.strategy.debug.UGCommandDiagnostics
import com.mimenix.ug.common.strategy.debug.UGStrategyDebugStorage
import com.mimenix.ug.common.strategy.debug.UGTaskStatus
import com.mimenix.ug.common.strategy.debug.describeFrequencyControl
import com.mimenix.ug.common.strategy.event.matcher.EventMatcher
import com.mimenix.ug.common.strategy.event.rule.EventConsumerRuleManager
import com.mimenix.ug.common.strategy.impl.UGStrategyManager
import com.mimenix.ug.common.strategy.net.Action
import com.mimenix.ug.common.strategy.net.ActionPermission
import com.mimenix.ug.common.strategy.net.Task
import com.mimenix.ug.common.strategy.report.TaskStrategyReportManager
import com.mimenix.ug.common.utils.GsonUtils

abstract class BaseStrategy<T : Any>(
    val task: Task,
    val actionIndex: Int,
    val action: Action,
    clazz: java.lang.Class<T>,
) {

    /**
     * 当前Action的参数
     */
    val params: T = GsonUtils.gson.fromJson(action.actionContent, clazz)

    /**
     * Holds the exception message from the latest execute call. executeAndReport resets it first,
     * and runWithDiagnostics reads it afterwards to decide whether to log an error entry.
     */
    private var errorMessage: String? = null

    /**
     * Returns the private valid flag, which nothing here changes, so it stays true unless a
     * subclass overrides this. When it is false, checkReadiness skips the frequency check but
     * still checks permissions.
     */
    open fun isValid(): Boolean = valid

    fun checkAndExecute(): Boolean {
        // A false return here means the action is deferred to the rule manager, which holds this
        // strategy, and not that it failed.
        if (action.hasValidCondition()) {
            UGCommandDiagnostics.sharedInstance.recordTaskStatus(
                taskKey = task.taskKey ?: "",
                status = UGTaskStatus.WAITING_CONDITION
            )
            EventConsumerRuleManager.addRule(this)
            // 有事件匹配规则，不执行，通过监听事件去执行
            return false
        }
        val readiness = checkReadiness(UGStrategyExecutionTrigger.DIRECT_EXECUTION)
        // The && short-circuits, so nothing runs and nothing is reported unless readiness is
        // READY.
        return readiness == UGStrategyReadiness.READY && runWithDiagnostics()
    }

    abstract fun execute(): Boolean

    fun runWithDiagnostics(): Boolean {
        UGCommandDiagnostics.sharedInstance.recordTaskStatus(
            taskKey = task.taskKey ?: "",
            status = UGTaskStatus.EXECUTING,
            reason = UGCommandDiagnosticReason.TASK_EXECUTION_STARTED
        )
        UGCommandDiagnostics.sharedInstance.logTaskLifecycle(
            reason = UGCommandDiagnosticReason.TASK_EXECUTION_STARTED,
            task = task,
            actionIndex = actionIndex,
            action = action
        )
        // The task is recorded as EXECUTING before this call and as COMPLETED or FAILED after it.
        val result = executeAndReport()
        UGCommandDiagnostics.sharedInstance.recordTaskStatus(
            taskKey = task.taskKey ?: "",
            status = if (result) UGTaskStatus.COMPLETED else UGTaskStatus.FAILED,
            reason = if (result) UGCommandDiagnosticReason.TASK_COMPLETED else UGCommandDiagnosticReason.TASK_EXECUTION_FAILED
        )
        UGCommandDiagnostics.sharedInstance.logTaskLifecycle(
            reason = if (result) UGCommandDiagnosticReason.TASK_COMPLETED else UGCommandDiagnosticReason.TASK_EXECUTION_FAILED,
            task = task,
            actionIndex = actionIndex,
            action = action,
            extra = buildMap {
                put("outcome", if (result) "success" else "failure")
                // If execute returns false without throwing, errorMessage is null, so only outcome
                // "failure" is logged and no error entry.
                if (!result && !errorMessage.isNullOrBlank()) {
                    put("error", errorMessage.orEmpty())
                }
            }
        )
        return result
    }

    /**
     * 执行，并上报结果
     */
    fun executeAndReport() : Boolean {
        errorMessage = null
        // The elapsed time is read from the event matcher before execute starts, so it never
        // includes execution time.
        val costTime = eventMatcher.getElapsedTime()
        // runCatching turns any exception from execute into a failure. Success needs execute to
        // return exactly true, so a thrown exception and a plain false both give false, and only
        // the exception case carries a message.
        val result = runCatching { execute() }
        val error = result.exceptionOrNull()?.message
        val success = result.getOrNull() == true
        errorMessage = error
        TaskStrategyReportManager.reportActionStatus(
            success = success,
            actionName = action.actionType ?: "",
            taskKey = task.taskKey,
            error = error,
            eventMatchCostTime = costTime
        )
        // When there is no exception message, the failure log says "unknown".
        if (!success) {
            UGCommandDiagnostics.sharedInstance.logWorkflowMessageError(
                message = "strategy execution failed",
                phase = UGCommandDiagnosticPhase.EXECUTE,
                strategy = this,
                error = error ?: "unknown"
            )
        }
        return success
    }

    /**
     * 检查具体的策略，是否满足条件，进行业务上的规则校验
     */
    private var valid: Boolean = true

    /**
     * 权限检测
     */
    private fun checkPermission(permission: ActionPermission): Boolean {
        val application = UGConfigAPI.getApplication()
        // Each permission type compares the current state with permission.enable, and a null
        // enable counts as false. For example, "push" with enable false passes only while
        // notifications are disabled. Login needs both values of the state pair to be true, and
        // any unknown type fails.
        return when (permission.type) {
            "push" ->
                NotificationManagerCompat.from(application)
                    .areNotificationsEnabled() == (permission.enable == true)

            "widget" -> {
                val widgetClzList = UGStrategyManager.getInitConfig()?.appWidgetClzList?.invoke()
                // Without an application or a widget class list the check fails whatever enable
                // says, so even a rule requiring widgets to be absent is denied.
                if (application != null && widgetClzList != null) {
                    val widgetManager = AppWidgetManager.getInstance(application)
                    // Widgets count as present when at least one configured class has at least one
                    // placed widget id.
                    widgetClzList.any { clz ->
                        widgetManager.getAppWidgetIds(
                            ComponentName(
                                application, clz
                            )
                        ).size > 0
                    } == (permission.enable == true)
                } else {
                    false
                }
            }

            "login" -> {
                (UGConfigAPI.initData?.accountProvider
                    ?.getLoginState() ?: (false to false)).let {
                    (it.first && it.second) == (permission.enable == true)
                }
            }

            else -> false
        }
    }
    fun checkReadiness(trigger: UGStrategyExecutionTrigger): UGStrategyReadiness {
        // The frequency check runs only for a valid strategy with the debug bypass off, and the
        // key falls back to an empty string when the task has no key.
        if (isValid() && !UGStrategyDebugStorage.isBypassFrequencyControl) {
            if (!action.isFrequencyAllowed(task.taskKey ?: "")) {
                // The trigger only selects which diagnostic reason is recorded. Both triggers
                // return the same readiness value.
                val skipReason = when (trigger) {
                    UGStrategyExecutionTrigger.DIRECT_EXECUTION ->
                        UGCommandDiagnosticReason.PRECONDITION_FREQUENCY_BLOCKED

                    UGStrategyExecutionTrigger.RULE_MATCHED ->
                        UGCommandDiagnosticReason.WORKFLOW_SKIP_FREQUENCY_AFTER_RULE_MATCH
                }
                UGCommandDiagnostics.sharedInstance.recordTaskStatus(
                    taskKey = task.taskKey ?: "",
                    status = UGTaskStatus.SKIPPED,
                    reason = skipReason
                )
                UGCommandDiagnostics.sharedInstance.logWorkflowSkip(
                    reason = skipReason,
                    strategy = this,
                    phase = UGCommandDiagnosticPhase.FREQUENCY,
                    extra = mapOf(
                        "frequency_control_summary" to (action.actionFrequencyControl?.let { ctrl ->
                            ctrl.describeFrequencyControl()
                        }.orEmpty()),
                        "frequency_control_key" to action.actionFrequencyControl?.key
                    )
                )
                return UGStrategyReadiness.FREQUENCY_BLOCKED
            }
        }
        // Permissions are checked in list order. The first one that fails is recorded and returns
        // PERMISSION_DENIED, so later ones are not checked. A null list performs no checks.
        action.actionPermissions.orEmpty().toList().forEach { permission ->
            if (!checkPermission(permission = permission)) {
                UGStrategyManager.logInfo("Limit by permission:${permission.type}")
                val skipReason = when (trigger) {
                    UGStrategyExecutionTrigger.DIRECT_EXECUTION ->
                        UGCommandDiagnosticReason.PRECONDITION_PERMISSION_DENIED

                    UGStrategyExecutionTrigger.RULE_MATCHED ->
                        UGCommandDiagnosticReason.WORKFLOW_SKIP_PERMISSION_AFTER_RULE_MATCH
                }
                UGCommandDiagnostics.sharedInstance.recordTaskStatus(
                    taskKey = task.taskKey ?: "",
                    status = UGTaskStatus.SKIPPED,
                    reason = skipReason
                )
                UGCommandDiagnostics.sharedInstance.logWorkflowSkip(
                    reason = skipReason,
                    strategy = this,
                    phase = UGCommandDiagnosticPhase.PERMISSION,
                    extra = mapOf(
                        "permission_summary" to "${permission.type ?: ""} must ${if (permission.enable == true) "enable" else "disable"}"
                    )
                )
                return UGStrategyReadiness.PERMISSION_DENIED
            }
        }
        return UGStrategyReadiness.READY
    }

    /**
     * Each strategy builds its own matcher from the action's condition, and its elapsed time is
     * reported as event_match_cost_time by executeAndReport.
     */
    val eventMatcher: EventMatcher = EventMatcher(action.actionCondition)
}
