/*
 * Runs the asynchronous creation or update of a real-person character: it submits a task, then
 * polls that task until a Character comes back. The create and update entry points each turn their
 * request into the same async op request. They then pass it to submitOperation to get a task id,
 * and hand that id to pollOperation. Both network steps forward bizTypeOverride, and the op name
 * appears in logs and in error text. Every failure, including an empty response, a server error, a
 * bad status, a timeout or missing data, is thrown as an exception instead of being returned as
 * null.
 */
package com.bytedance.dreamina.storyimpl.recorder.repo

import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CreateAsyncRealPersonCharacterOpRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CreateAsyncRealPersonCharacterOpResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.QueryRealPersonOperationRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.QueryRealPersonOperationResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.RealPersonCharacterCreateRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.RealPersonCharacterUpdateRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.rpc.AssetService
import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.Character
import com.bytedance.dreamina.bean.network.request
import com.tordetix.settings.RealPersonCharacterAsyncSettings
import com.tordetix.settings.RemixConfig
import com.tordetix.settings.RemixConfigSettings
import com.mimenix.config.obtainConfig
import com.mimenix.log.BLog
import kotlinx.coroutines.delay

/**
 * 真人角色异步创建/更新服务：
 * 提交异步任务 -> 轮询查询操作状态 -> 返回 Character。
 * 是否走该流程由 RemixConfigSettings 中的异步开关控制。
 */
object RealPersonCharacterAsyncOperationService {

    /**
     * 是否启用异步创建/轮询更新流程。
     */
    fun isAsyncOperationEnabled(): Boolean {
        // Nothing in this object checks this flag itself; callers use it to choose between this
        // async path and some other flow.
        val config = (obtainConfig(RemixConfigSettings::class) as RemixConfig).realPersonCharacterAsyncSettings
        return config.enableAsyncCreateUpdate
    }

    /**
     * 提交创建真人角色任务并轮询结果，返回最终 Character。
     */
    suspend fun createRealPersonCharacter(
        request: RealPersonCharacterCreateRequest,
        bizTypeOverride: Map<String, String>,
    ): Character {
        // Create and update differ only in how the op request is built; the submit and poll steps
        // are shared.
        val opRequest = toCreateOpRequest(request)
        val taskId = submitOperation(opRequest, "创建真人角色", bizTypeOverride)
        return pollOperation(taskId, "创建真人角色", bizTypeOverride)
    }

    /**
     * 提交更新真人角色任务并轮询结果，返回最终 Character。
     */
    suspend fun updateRealPersonCharacter(
        request: RealPersonCharacterUpdateRequest,
        bizTypeOverride: Map<String, String>,
    ): Character {
        val opRequest = toUpdateOpRequest(request)
        val taskId = submitOperation(opRequest, "更新真人角色", bizTypeOverride)
        return pollOperation(taskId, "更新真人角色", bizTypeOverride)
    }

    /**
     * 提交异步 create/update 任务，返回 task_id。
     */
    suspend fun submitOperation(
        opRequest: CreateAsyncRealPersonCharacterOpRequest,
        opName: String,
        bizTypeOverride: Map<String, String>,
    ): String {
        BLog.i(TAG, "$opName async submit request")
        // getOrNull turns a failed request into null, so a transport failure and an empty body
        // both end in the same exception below.
        val response: CreateAsyncRealPersonCharacterOpResponse? = AssetService.getCreateAsyncRealPersonCharacterOp().request(
            opRequest,
            bizTypeOverride,
        ).getOrNull()
        if (response == null) throw IllegalStateException("${opName}提交失败，返回为空")

        BLog.i(TAG, "$opName async submit response=$response")
        // The result is checked before data is read, so a server error is reported instead of a
        // missing task id.
        checkResult(response.ret, response.errmsg, "${opName}提交失败")
        // A blank id is rejected the same way as a null one.
        return response.data?.takeIf { it.isNotBlank() }
            ?: throw IllegalStateException("${opName}提交失败，任务ID为空")
    }

    /**
     * 按轮询配置轮询异步操作结果，返回 Character。
     */
    suspend fun pollOperation(
        taskId: String,
        opName: String,
        bizTypeOverride: Map<String, String>,
    ): Character {
        val config: RealPersonCharacterAsyncSettings =
            (obtainConfig(RemixConfigSettings::class) as RemixConfig).realPersonCharacterAsyncSettings
        val interval = config.effectivePollIntervalMs
        // The deadline is fixed once, when polling starts, so time spent in submitOperation does
        // not count against it.
        val deadline = System.currentTimeMillis() + config.effectiveMaxPollDurationMs

        // The same query request is reused on every iteration, since only the task id is sent.
        val opRequest = QueryRealPersonOperationRequest(taskId)

        while (true) {
            val response: QueryRealPersonOperationResponse? = AssetService.getQueryRealPersonOperation().request(
                opRequest,
                bizTypeOverride,
            ).getOrNull()
            if (response == null) throw IllegalStateException("${opName}查询失败，返回为空")

            BLog.i(TAG, "$opName async query response=$response")
            checkResult(response.ret, response.errmsg, "${opName}查询失败")

            // Lowercasing means "DONE" and "done" match the same branch. A null status becomes ""
            // and is treated like "doing", so polling continues.
            val status = response.status?.lowercase().orEmpty()
            when (status) {
                "done" -> {
                    return extractCharacter(response, opName)
                }

                "doing", "" -> Unit

                "not_found" -> {
                    throw IllegalStateException("${opName}失败，任务不存在或已过期")
                }

                else -> {
                    throw IllegalStateException("${opName}失败，任务状态异常：$status")
                }
            }

            // Example: interval 1000 ms and max duration 5000 ms. If 300 ms remain after a "doing"
            // response, the loop waits 300 ms and queries once more. If that query still says
            // "doing", remaining is at most 0 and the loop times out. A "done" on that last query
            // is still returned.
            val remaining = deadline - System.currentTimeMillis()
            if (remaining <= 0) {
                throw IllegalStateException("${opName}失败，异步任务超时")
            }

            // 轮询等待间隔，避免频繁请求；使用剩余时间截断以不超时。
            delay(interval.coerceAtMost(remaining))
        }
    }

    /**
     * 校验接口返回结果（先检查 ret，再检查 errmsg）。
     */
    private fun checkResult(returnCode: String?, errorMessage: String?, message: String) {
        // A ret that is null, blank or "0" counts as success.
        if (!returnCode.isNullOrBlank() && returnCode != "0") {
            throw buildApiException(returnCode, errorMessage, message)
        }
        // Even when ret shows success, any non-blank errmsg still fails the call.
        if (!errorMessage.isNullOrBlank()) {
            throw buildApiException(returnCode, errorMessage, message)
        }
    }

    /**
     * 提取并校验角色数据。
     */
    private fun extractCharacter(
        response: QueryRealPersonOperationResponse,
        opName: String,
    ): Character {
        val data = response.data
            ?: throw IllegalStateException("${opName}失败，角色数据为空")

        // Only characterID is validated; the other character fields pass through as the server
        // sent them.
        if (data.characterID == null) {
            throw IllegalStateException("${opName}失败，角色ID为空")
        }

        return data
    }

    /**
     * 构造创建异步请求体。
     */
    private fun toCreateOpRequest(request: RealPersonCharacterCreateRequest): CreateAsyncRealPersonCharacterOpRequest {
        // The arguments are positional, so their order must match the constructor's parameters;
        // bizType is passed only on the create path.
        return CreateAsyncRealPersonCharacterOpRequest(
            request.portraitVideoUrl,
            request.characterName,
            request.characterDesc,
            request.bizType,
            request.isPublic
        )
    }

    /**
     * 构造更新异步请求体。
     */
    private fun toUpdateOpRequest(request: RealPersonCharacterUpdateRequest): CreateAsyncRealPersonCharacterOpRequest {
        // Named arguments leave out bizType and add characterID, which ties the update to an
        // existing character.
        return CreateAsyncRealPersonCharacterOpRequest(
            portraitVideoUrl = request.portraitVideoUrl,
            characterName = request.characterName,
            characterDesc = request.characterDesc,
            isPublic = request.isPublic,
            characterID = request.characterID
        )
    }

    /**
     * 构造带 code/message 的异常。
     */
    private fun buildApiException(
        returnCode: String?,
        errorMessage: String?,
        baseMessage: String,
    ): RealPersonCharacterApiException {
        // The server's errmsg is preferred over the local message, and the same text fills both
        // message arguments of the exception.
        val displayMessage = errorMessage?.takeIf { it.isNotBlank() } ?: baseMessage
        return RealPersonCharacterApiException(
            returnCode.orEmpty(),
            displayMessage,
            displayMessage
        )
    }

    /**
     * Log tag shared by the submit and poll logs.
     */
    private const val TAG = "RealPersonCharacterAsyncOp"
}
