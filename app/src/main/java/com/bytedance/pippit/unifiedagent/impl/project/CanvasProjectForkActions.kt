/*
 * Handles two canvas project actions from the agent page: opening a confirmed reference
 * conversation, and forking a thread from a finished run. Fork progress lives in a shared map
 * keyed by project scope, target thread and run, so repeated "query", "start" and "open" calls see
 * the same Task. A "start" or poll launches a coroutine that calls fetch, maps the returned job
 * status onto the task state, and on success calls registerResult to add and possibly open the new
 * thread. A change in the account's updateTime, or a token update, drops every task.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.ForkThreadRequest
import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.GetForkJobRequest
import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.rpc.AgentService
import com.bytedance.dreamina.account.AccountUpdateListener
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.bean.network.request
import com.bytedance.pippit.unifiedagent.api.CanvasServerBindingState
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentNativeActionRequest
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentThreadRepository
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

internal object CanvasProjectForkActions : KoinComponent {
    /**
     * Mutable per-fork state. The idempotencyKey is fixed when the task is created, so every
     * creation request for this task reuses it. initialDepartureRevision is the run count at
     * creation and is later compared to decide whether automatic opening still applies.
     */
    data class Task(
        val source: UnifiedAgentPageConfig,
        val runId: String,
        val initialDepartureRevision: Long,
        var navigationInvalidated: Boolean = false,
        val idempotencyKey: String = UUID.randomUUID().toString(),
        var jobId: String? = null,
        var threadId: String? = null,
        var forkedRunId: String? = null,
        var statusCode: Int? = null,
        var state: String = "processing",
        var busy: Boolean = false,
    ) {
        /**
         * The state the page sees; forkedRunId is exposed under "runId".
         */
        fun snapshot() = JSONObject()
            .put("state", state).put("busy", busy).put("threadId", threadId).put("jobId", jobId).put("runId", forkedRunId).put("statusCode", statusCode)
    }

    /**
     * Normalized result of either request; statusCode is filled only when an existing job is
     * polled.
     */
    data class Result(
        val status: Int?,
        val jobId: String?,
        val threadId: String?,
        val runId: String?,
        val statusCode: Int? = null,
    )

    /**
     * Keyed as "<scopeKey>:<threadId>:<runId>"; entries persist until the whole map is cleared.
     */
    val tasks = mutableMapOf<String, Task>()
    /**
     * Holds the account service's updateTime from the previous call; a different value clears all
     * tasks.
     */
    private var lastAccountId: Long? = null
    private var accountListenerRegistered = false

    private val accountListener = object : AccountUpdateListener {
        override fun onAccountChanged() {
            super.onAccountChanged()
        }

        override fun onTokenUpdated(ucEnterFrom: String) {
            // The clear is posted to the main looper rather than run on the callback's thread.
            Handler(Looper.getMainLooper()).post { tasks.clear() }
        }

        override fun onLoginStateChanged(isLogin: Boolean) {
            super.onLoginStateChanged(isLogin)
        }
    }

    private fun fail(message: String): JSONObject =
        JSONObject().put("status", "fail").put("errorCode", "PROJECT_ACTION_ERROR").put("errorMessage", message)

    /**
     * Adds "accepted" and "action" into the passed data object itself before wrapping it.
     */
    private fun success(request: UnifiedAgentNativeActionRequest, data: JSONObject): JSONObject =
        JSONObject().put("status", "success").put("data", data.put("accepted", true).put("action", request.action))

    fun handle(
        activity: FragmentActivity,
        config: UnifiedAgentPageConfig?,
        request: UnifiedAgentNativeActionRequest,
        scope: CoroutineScope,
    ): JSONObject {
        val store = get<CanvasProjectSessionStore>()
        // The listener is registered lazily, once, on the first call.
        if (!accountListenerRegistered) {
            get<IAccountService>().addAccountUpdateListener(accountListener)
            accountListenerRegistered = true
        }
        val accountId = get<IAccountService>().updateTime
        if (lastAccountId != accountId) {
            tasks.clear()
            lastAccountId = accountId
        }
        val projectConfig = config ?: return fail("项目不存在")
        val canvasProject = projectConfig.canvasProject ?: return fail("项目不存在")
        // Also rejects when updateTime is zero or negative.
        if (!store.isBoundToCurrent(projectConfig) || accountId <= 0L) return fail("当前对话已切换")
        val targetThreadId = projectConfig.threadId.orEmpty()
        if (request.action == "project:open-reference") {
            if (!CanvasProjectConversationCapabilities.isReferenceEnabled()) return fail("引用对话暂不可用")
            val sourceThreadId = request.payload.optString("sourceThreadId")
            // The source must differ from the target thread and be a CONFIRMED conversation in the
            // same project scope.
            if (sourceThreadId == targetThreadId || store.loadConversations(store.scopeKeyOf(projectConfig)).none { it.threadId == sourceThreadId && it.bindingState == CanvasServerBindingState.CONFIRMED }) {
                return fail("来源对话不可用，请刷新项目")
            }
            return if (store.dispatchThreadOpen(projectConfig, sourceThreadId)) success(request, JSONObject()) else fail("打开对话失败")
        }
        if (!CanvasProjectConversationCapabilities.isForkEnabled()) return fail("分叉暂不可用")
        val runId = request.payload.optString("runId")
        val repository = get<UnifiedAgentThreadRepository>()
        val threadState = repository.getThreadState(targetThreadId, canvasProject.projectId).value
        val runState = threadState.runs.firstOrNull { it.runId == runId }
        // runState is looked up before this check but only used when starting a new task.
        if (runId.isBlank()) return fail("只能从已结束的轮次分叉")
        val scopeKey = store.scopeKeyOf(projectConfig) + ":" + targetThreadId + ":" + runId
        val operation = request.payload.optString("operation", "query")
        if (operation !in setOf("query", "start", "open")) return fail("无效操作")
        if (operation == "start") {
            val existing = tasks[scopeKey]
            // Only a missing, failed or canceled task is replaced. A processing, unknown or
            // succeeded task is reused, so repeating "start" does not create a second fork.
            if (existing == null || existing.state in setOf("failed", "canceled")) {
                if (runState?.isTerminal != true) return fail("只能从已结束的轮次分叉")
                tasks[scopeKey] = Task(projectConfig, runId, store.getRunCount(projectConfig))
            }
        }
        // "query" or "open" with no task reports "idle" without creating one.
        val task = tasks[scopeKey] ?: return success(request, JSONObject().put("state", "idle"))
        if (task.state == "succeeded") {
            // A succeeded task is registered again on each call, and its thread is opened only for
            // "open".
            task.threadId?.let { registerResult(store, task, projectConfig, it, operation == "open") }
        } else if (!task.busy && task.state !in setOf("failed", "canceled") && operation != "open" && (task.jobId != null || operation == "start")) {
            task.busy = true
            task.state = "processing"
            val startedRevision = task.initialDepartureRevision
            // autoOpen is honored only if no earlier request saw the activity pause or stop.
            var automaticNavigation = request.payload.optBoolean("autoOpen") && !task.navigationInvalidated
            // A pause or stop during the request cancels automatic opening for this task
            // permanently through navigationInvalidated.
            val lifecycleObserver = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_STOP) {
                    automaticNavigation = false
                    task.navigationInvalidated = true
                }
            }
            activity.lifecycle.addObserver(lifecycleObserver)
            scope.launch {
                try {
                    // A timeout throws TimeoutCancellationException, which is a
                    // CancellationException. It therefore lands in the first catch: the state
                    // becomes "unknown" and the exception is rethrown.
                    val fork = withTimeout(30_000) { fetch(task) }
                    // The result is dropped if the account changed or the map now holds a
                    // different Task for this key (identity check).
                    if (accountId != get<IAccountService>().updateTime || tasks[scopeKey] !== task) return@launch
                    if (!fork.jobId.isNullOrBlank()) {
                        // A different jobId for the same task throws, and the generic catch turns
                        // this into "unknown".
                        if (task.jobId != null && task.jobId != fork.jobId) error("Check failed.")
                        task.jobId = fork.jobId
                    }
                    task.statusCode = fork.statusCode
                    task.forkedRunId = fork.runId
                    // For example, status 1 with no jobId yet gives "unknown". Status 2 requires a
                    // non-blank thread id different from the target, otherwise it throws and ends
                    // as "unknown".
                    task.state = when (fork.status) {
                        1 -> if (task.jobId != null) "processing" else "unknown"
                        2 -> requireNotNull(fork.threadId?.takeIf { it.isNotBlank() && it != targetThreadId }).also { task.threadId = it }.let { "succeeded" }
                        3 -> "failed"
                        4 -> "canceled"
                        else -> "unknown"
                    }
                    if (task.state == "succeeded") {
                        // Automatic opening also requires that the run count still equals the one
                        // at task creation, that the binding is unchanged and that the activity is
                        // resumed.
                        registerResult(
                            store,
                            task,
                            projectConfig,
                            requireNotNull(task.threadId),
                            automaticNavigation && store.getRunCount(projectConfig) == startedRevision && task.source.conversationBinding == projectConfig.conversationBinding && activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED),
                        )
                    }
                } catch (cancellation: CancellationException) {
                    // An "unknown" task is not replaced by "start", but it is polled again if it
                    // has a jobId.
                    if (task.state != "succeeded") task.state = "unknown"
                    throw cancellation
                } catch (_: Exception) {
                    if (task.state != "succeeded") task.state = "unknown"
                } finally {
                    // busy is cleared on every exit path, so the next call can poll again.
                    task.busy = false
                    activity.lifecycle.removeObserver(lifecycleObserver)
                }
            }
        }
        return success(request, task.snapshot())
    }

    /**
     * With a jobId the existing job is polled; otherwise the fork is created. Both run on
     * Dispatchers.IO and throw unless ret is "0" and data is present.
     */
    suspend fun fetch(task: Task): Result = withContext(Dispatchers.IO) {
        val jobId = task.jobId
        if (jobId != null) {
            val response = AgentService.getForkJobContract.request(GetForkJobRequest(jobId)).getOrThrow()
            check(response.ret == "0")
            val data = requireNotNull(response.data)
            return@withContext Result(data.jobStatus, data.jobID, data.threadID, data.runID, data.statusCode)
        }
        val response = AgentService.forkThreadContract.request(
            ForkThreadRequest(task.source.threadId, task.runId, idempotencyKey = task.idempotencyKey),
        ).getOrThrow()
        check(response.ret == "0")
        val data = requireNotNull(response.data)
        Result(data.jobStatus, data.jobID, data.threadID, data.runID)
    }

    /**
     * Adds the forked thread to the project's conversation list at most once, as a confirmed, open
     * record. Its title is copied from the source conversation, or left empty if none is found. It
     * is opened only when requested and the config is still bound.
     */
    fun registerResult(
        store: CanvasProjectSessionStore,
        task: Task,
        config: UnifiedAgentPageConfig,
        threadId: String,
        open: Boolean,
    ) {
        store.transformConversations(store.scopeKeyOf(config)) { records ->
            if (records.any { it.threadId == threadId }) {
                records
            } else {
                records + CanvasConversation(
                    threadId = threadId,
                    title = records.firstOrNull { it.threadId == task.source.threadId }?.title.orEmpty(),
                    bindingState = CanvasServerBindingState.CONFIRMED,
                    isOpen = true,
                )
            }
        }
        // The binding is rechecked here because the request may finish after the page has switched
        // conversations.
        if (open && store.isBoundToCurrent(config)) store.dispatchThreadOpen(config, threadId)
    }
}
