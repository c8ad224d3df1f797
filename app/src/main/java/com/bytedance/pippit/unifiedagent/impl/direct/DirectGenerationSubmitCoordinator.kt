/*
 * Coordinates direct-generation submits, retries and cancels against threads held in an
 * AgentThreadSessionStore. Each submit or retry runs without cancellation on the IO dispatcher and
 * counts itself as in flight under one lock. It then acquires a thread, builds a user message with
 * a data part and a cleaned run-extra JSON, and sends it. A CreationSubmitTracker records each
 * attempt, and attempts with an unknown outcome stay in a map until markReconciledAccepted reports
 * them. A release request made while submits are in flight only sets a flag, and the submit that
 * brings the count to zero performs the release.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

import com.bytedance.pippit.inputbox.report.CreationSubmitTracker
import com.bytedance.pippit.unifiedagent.api.DirectGenerationPageConfig
import com.bytedance.pippit.unifiedagent.api.DirectGenerationSubmitPayload
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentLynxConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageMode
import com.bytedance.pippit.unifiedagent.impl.data.AgentThreadSessionStore
import com.lemon.clipmonetize.Commerce
import com.lemon.clipmonetize.biz.agent_ui_core.model.AgentRole
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PartType
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * 直接生成模式的并发提交组织方。
 *
 * 它只负责 session 初始化并发、真实发送并发，以及 pending thread 的释放归属。
 */
class DirectGenerationSubmitCoordinator(
    private val sessionStore: AgentThreadSessionStore,
) {
    private val lock = Any()
    /**
     * Keyed by the local runId and filled only when the send outcome is uncertain; a later
     * uncertain attempt with the same runId replaces the earlier entry.
     */
    private val trackers = ConcurrentHashMap<String, CreationSubmitTracker>()

    // 初始化和发送都可能耗时，释放 session 必须等待所有 in-flight submit 结束。
    private var activeSubmitCount = 0
    /**
     * Set after each successful acquire, so a later submit overwrites an earlier thread id and a
     * single release covers only the latest one.
     */
    private var pendingThreadId: String? = null
    private var releasePending = false

    /** 服务端已确认接收该 run：移除对应 tracker 并上报对账成功。 */
    fun markReconciledAccepted(threadId: String, runId: String) {
        // remove returns null when the runId was never tracked or was already reconciled, so each
        // uncertain attempt is reported as accepted at most once.
        trackers.remove(runId)?.track(
            CreationSubmitTracker.Status.RECONCILED_ACCEPTED,
            threadId,
            runId,
        )
    }

    /** 只在没有 in-flight submit 时释放 owner；否则标记为待释放，由最后一个 submit 结束时释放。 */
    fun releasePendingThread() {
        // The block yields the thread id or null, so the store call runs outside the lock; the
        // early return leaves pendingThreadId set for the last submit to release.
        synchronized(lock) {
            if (activeSubmitCount > 0) {
                releasePending = true
                return
            }
            val threadId = pendingThreadId
            pendingThreadId = null
            threadId
        }?.let { sessionStore.releaseOwnerForThread(this, it) }
    }

    /** submit 结束时减少计数；计数归零且有待释放请求时释放 owner。 */
    private fun onSubmitFinished() {
        synchronized(lock) {
            // Example: a release is requested with two submits in flight; the first finish takes
            // the count from 2 to 1 and does nothing, and the second takes it to 0 and releases.
            activeSubmitCount--
            if (activeSubmitCount == 0 && releasePending) {
                releasePending = false
                val threadId = pendingThreadId
                pendingThreadId = null
                threadId
            } else {
                null
            }
        }?.let {
            sessionStore.releaseOwnerForThread(this, it)
        }
    }

    /** 构造直接生成消息的数据 part。 */
    private fun buildDataPart(payload: DirectGenerationSubmitPayload): MessagePart = MessagePart(
        type = PartType.DATA.value,
        subType = payload.messageSubType,
        data = payload.messageData,
    )

    /** 统一构造页面配置，同时用于线程初始化和返回的提交标识。 */
    internal fun buildPageConfig(config: DirectGenerationPageConfig): UnifiedAgentPageConfig =
        UnifiedAgentPageConfig(
            businessId = "direct_generation",
            scene = config.catalogScene,
            enterFrom = config.catalogScene,
            threadId = config.threadId,
            pageMode = UnifiedAgentPageMode.NEW_THREAD,
            reportParams = config.reportParams,
            lynx = UnifiedAgentLynxConfig(schema = ""),
        )

    /**
     * releaseOnFinish=true is passed to acquire as isNewThread; retry passes false, and the flag
     * has no other use in this class.
     */
    suspend fun submit(config: DirectGenerationPageConfig): Result<DirectGenerationIdentity> =
        submitGuarded(
            config = config,
            runId = config.runId,
            releaseOnFinish = true,
        )

    suspend fun cancel(identity: DirectGenerationIdentity): Result<Unit> =
        withContext(Dispatchers.IO) {
            // A missing thread and any cancelRun exception both come back as Result.failure, not
            // as thrown errors.
            runCatching {
                val thread = sessionStore.getThread(identity.threadId)
                    ?: throw IllegalStateException("生成任务尚未就绪，请稍后重试")
                thread.cancelRun(identity.runId)
                Unit
            }
        }

    suspend fun retry(
        config: DirectGenerationPageConfig,
        newRunId: String,
    ): Result<DirectGenerationIdentity> = submitGuarded(
        config = config,
        runId = newRunId,
        releaseOnFinish = false,
    )

    private suspend fun submitGuarded(
        config: DirectGenerationPageConfig,
        runId: String,
        releaseOnFinish: Boolean,
    ): Result<DirectGenerationIdentity> = withContext(NonCancellable + Dispatchers.IO) {
        // The count is raised before the try, so the finally block always pairs it with exactly
        // one decrement, even when submitTask fails before acquiring a thread.
        synchronized(lock) {
            // session 初始化发生在真实发送之前；计数要提前占住，才能覆盖整个提交窗口。
            activeSubmitCount++
        }
        try {
            // All exceptions become Result.failure, including DirectGenerationSubmissionUnknown,
            // so callers tell a rejection from an unknown outcome by the exception type.
            runCatching { submitTask(config, runId, releaseOnFinish) }
        } finally {
            onSubmitFinished()
        }
    }

    /** 发送一次直接生成消息；结果未知时保留 tracker 供后续对账。 */
    @Throws(DirectGenerationSubmissionUnknown::class, JSONException::class)
    private suspend fun submitTask(
        config: DirectGenerationPageConfig,
        runId: String,
        releaseOnFinish: Boolean,
    ): DirectGenerationIdentity {
        val submitPayload = config.submitPayload ?: throw IllegalArgumentException("提交参数为空")
        val platform = Commerce.materialUploadService().platform
        // A null workspace is treated like a blank one and fails before any thread is acquired,
        // which leaves pendingThreadId unchanged.
        val workspaceId = platform.getUserWorkspaceInfo().data?.workspaceId ?: ""
        if (workspaceId.isBlank()) {
            throw IllegalStateException("获取工作空间失败，请稍后重试")
        }

        val pageConfig = buildPageConfig(config)
        val thread = sessionStore.acquire(
            owner = this,
            threadId = config.threadId,
            config = pageConfig,
            workspaceId = workspaceId,
            threadExtra = submitPayload.threadExtra,
            isNewThread = releaseOnFinish,
            agentName = submitPayload.agentName,
        ).thread
        // The pending id is recorded only after acquire returns, so an earlier failure never marks
        // a thread for release.
        synchronized(lock) {
            pendingThreadId = config.threadId
        }

        // The same id serves as the message id and as snapshotId in the returned identity.
        val snapshotId = UUID.randomUUID().toString()
        val direction = PPMessage(
            messageId = snapshotId,
            role = AgentRole.USER.value,
            threadId = config.threadId,
            runId = runId,
            content = listOf(buildDataPart(submitPayload)),
            createdAt = System.currentTimeMillis(),
        )
        // 整理 runExtra：写入 client_extra，移除 _trusted_ 字段，并给 babi_param 写入 generate_id。
        val runExtra = JSONObject(submitPayload.runExtra).apply {
            // Example: {"generate_mode":"a","x_trusted_y":1} becomes
            // {"client_extra":{"edit_type":"integrated_agent","generate_mode":config.generationMode}},
            // with a random submit_attempt_id added.
            remove("generate_mode")
            val clientExtra = optJSONObject("client_extra") ?: JSONObject()
            clientExtra.put("edit_type", "integrated_agent")
                .put("generate_mode", config.generationMode)
            put("client_extra", clientExtra)
            // The keys are copied into a list first, so removing them does not change the object
            // while it is being iterated.
            for (key in keys().asSequence().filter { it.contains("_trusted_") }.toList()) {
                remove(key)
            }
            val babiParam = optJSONObject("babi_param")
                ?: optString("babi_param").takeIf { it.isNotBlank() }?.let { JSONObject(it) }
            if (babiParam != null) {
                babiParam.put("generate_id", runId)
                // The value is written back in its original form, so a string input stays a
                // string.
                put("babi_param", if (opt("babi_param") is String) babiParam.toString() else babiParam)
            }
            // An existing submit_attempt_id is kept, so a caller-supplied attempt id carries
            // through to the request.
            if (optString("submit_attempt_id").isBlank()) {
                put("submit_attempt_id", UUID.randomUUID().toString())
            }
        }
        val snapshot = CreationSubmitTracker(extra = runExtra).also {
            it.track(CreationSubmitTracker.Status.REQUEST)
        }
        val result = try {
            thread.sendMessage(direction, runExtra.toString())
        } catch (e: Exception) {
            snapshot.track(
                CreationSubmitTracker.Status.UNCERTAIN,
                errorCode = "transport_error",
            )
            trackers[runId] = snapshot
            throw DirectGenerationSubmissionUnknown(e)
        }

        // This is computed before the error check but used only on success; a blank server runId
        // falls back to the local one.
        val serverRunId = result.submitRunResult?.run?.runId?.takeIf(String::isNotBlank) ?: runId
        if (result.errorCode != 0 || result.submitRunResult == null) {
            // A non-zero errorCode means the server answered with a rejection. An errorCode of 0
            // without a submitRunResult means the outcome is unknown.
            val isCertainRejection = result.errorCode != 0
            snapshot.track(
                status = if (isCertainRejection) {
                    CreationSubmitTracker.Status.REJECTED
                } else {
                    CreationSubmitTracker.Status.UNCERTAIN
                },
                errorCode = if (isCertainRejection) {
                    result.errorCode.toString()
                } else {
                    "missing_result"
                },
            )
            val message = result.errorMsg?.takeIf(String::isNotBlank) ?: "提交失败，请稍后重试"
            BLog.e(
                "DirectGenerationSubmit",
                "submit direct generation failed threadId=${config.threadId} runId=$runId error=$message",
            )
            // Only the unknown case is kept for reconciliation; a definite rejection is reported
            // once and not stored.
            if (result.errorCode == 0) {
                trackers[runId] = snapshot
                throw DirectGenerationSubmissionUnknown(IllegalStateException(message))
            }
            throw IllegalStateException(message)
        }
        // 优先使用服务端返回的 runId，缺失时沿用本地 runId。
        snapshot.track(
            status = CreationSubmitTracker.Status.ACCEPTED,
            threadId = config.threadId,
            runId = serverRunId,
        )
        // The identity carries the server runId, while any uncertain attempt is stored in trackers
        // under the local runId.
        return DirectGenerationIdentity(
            threadId = config.threadId,
            runId = serverRunId,
            snapshotId = snapshotId,
            pageConfig = pageConfig,
        )
    }

    private companion object
}
