/*
 * Submits a home-screen generation request in one of two ways. Media generation modes go natively:
 * an agent thread is created, a user message is sent, and a direct-generation page is opened.
 * Every other mode opens a Lynx page built from a schema. submit first rejects payloads that
 * requiresCommerceAuthDeduct flags, then routes by isMediaGenerationMode. openNative builds a page
 * config from a profile, calls submitNative to create the run, and copies the returned run and
 * message ids into the config before opening the page. The caller supplies every builder lambda,
 * and onSubmit is invoked only after all building steps have succeeded.
 */
package com.bytedance.pippit.homepage.widget

import android.content.Context
import com.bytedance.pippit.inputbox.commerce.createAgentThread
import com.bytedance.pippit.unifiedagent.api.DirectGenerationEntry
import com.bytedance.pippit.unifiedagent.api.DirectGenerationPageConfig
import com.bytedance.pippit.unifiedagent.api.DirectGenerationSubmitPayload
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentRouter
import com.lemon.clipmonetize.Commerce
import com.lemon.clipmonetize.biz.agent_ui_core.model.AgentRole
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PartType
import com.lemon.clipmonetize.biz.agent_ui_core.model.PippitUserInfo
import com.mimenix.log.BLog
import org.json.JSONObject
import java.util.UUID

/**
 * Holds no mutable state; each call generates its own UUIDs, so concurrent submissions do not
 * share ids.
 */
internal object HomeTurboVideoTaskLauncher {

    suspend fun submit(
        context: Context,
        payload: HomeSubmitPayload,
        onSubmit: () -> Unit,
        buildParams: (HomeSubmitPayload) -> Map<String, String>,
        buildInitJson: (HomeSubmitPayload) -> JSONObject,
        buildSchema: (Map<String, String>, String, HomeSubmitPayload) -> String,
        buildRunParams: (HomeSubmitPayload, Map<String, String>, JSONObject) -> String,
        videoAspectRatio: String?,
    ): SubmitResult {
        // The check runs before either path, so a blocked payload never reaches onSubmit or any
        // builder lambda.
        if (requiresCommerceAuthDeduct(payload)) {
            BLog.warn(TAG, "skip native open: commerce auth checkDeductStatus=FAILED")
            return SubmitResult.Failed(
                message = "当前权益不足，请充值或开通会员后重试",
            )
        }
        // Media generation modes are submitted natively; everything else goes through the Lynx page.
        if (isMediaGenerationMode(payload)) {
            // videoAspectRatio is used only on this native path, and buildSchema only on the Lynx
            // path.
            return openNative(
                context = context,
                payload = payload,
                onSubmit = onSubmit,
                buildParams = buildParams,
                buildInitJson = buildInitJson,
                buildRunParams = buildRunParams,
                videoAspectRatio = videoAspectRatio,
            )
        }
        return submitLynx(
            context = context,
            payload = payload,
            onSubmit = onSubmit,
            buildParams = buildParams,
            buildInitJson = buildInitJson,
            buildSchema = buildSchema,
        )
    }

    /**
     * Failures are split into two phases. An exception while building or submitting returns
     * failedFromThrowable and nothing is opened. An exception after submission returns
     * SubmittedButNavigationFailed, because the run already exists and only the page failed.
     */
    suspend fun openNative(
        context: Context,
        payload: HomeSubmitPayload,
        onSubmit: () -> Unit,
        buildParams: (HomeSubmitPayload) -> Map<String, String>,
        buildInitJson: (HomeSubmitPayload) -> JSONObject,
        buildRunParams: (HomeSubmitPayload, Map<String, String>, JSONObject) -> String,
        videoAspectRatio: String?,
    ): SubmitResult {
        val config = try {
            // Both ids are seeded on the client so submitNative can create the thread and message
            // under them; runId may later be replaced by the one the server returns.
            val threadId = UUID.randomUUID().toString()
            val runId = UUID.randomUUID().toString()
            val initJson = buildInitJson(payload)
            val profile = HomeDirectGenerationSubmitProfileFactory.createProfile(
                payload = payload,
                videoInitParams = initJson,
                videoAspectRatio = videoAspectRatio,
            )
            // The profile parameters are merged once, and this same map feeds the babi params, the
            // run extra JSON and the page config's reportParams.
            val baseReportParams = profile.mergeProfileParams(buildParams(payload))
            val babiParam = HomeInputBabiParamBuilder.buildBabiParams(
                payload = payload,
                reportParams = baseReportParams,
                runId = runId,
                sceneLv2 = "fornt_tool",
            )
            // A null generateMode falls back to "video_gen", while catalogScene below is derived
            // separately from payload.generationMode.
            val targetMode = payload.generateMode?.value ?: "video_gen"
            val submitPayload = DirectGenerationSubmitPayload(
                messageData = profile.messageData,
                runExtra = profile.injectProfileIntoJson(
                    buildRunParams(payload, baseReportParams, babiParam),
                ),
                agentName = profile.agentName,
                messageSubType = profile.messageSubType,
            )
            val requestConfig = DirectGenerationPageConfig(
                mediaKind = profile.mediaKind,
                entry = DirectGenerationEntry.HOME_DIRECT,
                generationMode = targetMode,
                catalogScene = toCatalogScene(payload.generationMode),
                threadId = threadId,
                runId = runId,
                submitPayload = submitPayload,
                cover = profile.cover,
                reportParams = baseReportParams,
            )
            // Submission happens before navigation. The copied config carries the server's run id,
            // or the seeded one, plus the new messageId, so the page observes the run already
            // submitted.
            val submitIdentity = submitNative(requestConfig, onSubmit)
            requestConfig.copy(
                runId = submitIdentity.runId,
                messageId = submitIdentity.messageId,
            )
        } catch (throwable: Throwable) {
            BLog.logThrowableWithMessage(TAG, "submit direct generation failed", throwable)
            // Returns from openNative directly, so UnifiedAgentRouter is never called for a failed
            // submission.
            return failedFromThrowable(throwable, "")
        }
        return try {
            val openResult = UnifiedAgentRouter.openDirectGeneration(
                context = context,
                config = config,
            )
            // Any status other than "success" is turned into an exception so it reaches the same
            // catch as an error thrown by the router.
            if (openResult.status == "success") {
                SubmitResult.Success
            } else {
                throw IllegalStateException(openResult.errorMessage ?: "打开生成页失败")
            }
        } catch (throwable: Throwable) {
            BLog.logThrowableWithMessage(TAG, "open submitted direct generation failed", throwable)
            SubmitResult.SubmittedButNavigationFailed(
                message = "任务已提交，可稍后从任务记录查看",
            )
        }
    }

    /**
     * The null payload and blank workspace checks both throw before the thread is created and
     * before onSubmit runs. After that, exactly one USER message with a single DATA part is sent
     * on a new thread.
     */
    suspend fun submitNative(
        config: DirectGenerationPageConfig,
        onSubmit: () -> Unit,
    ): DirectGenerationSubmitIdentity {
        val payload = requireNotNull(config.submitPayload) {
            "提交参数为空"
        }
        val platform = Commerce.materialUploadService().platform
        // A null data or workspaceId becomes empty through orEmpty and is then rejected by the
        // blank check below.
        val workspaceId = platform.getUserWorkspaceInfo().data?.workspaceId.orEmpty()
        if (workspaceId.isBlank()) {
            throw IllegalStateException("获取工作空间失败，请稍后重试")
        }
        val userInfo = PippitUserInfo(workspaceId = workspaceId)
        // A blank threadExtra is passed as null rather than as an empty category.
        val agentThread = createAgentThread(
            agentName = payload.agentName,
            threadId = config.threadId,
            userInfo = userInfo,
            isNewThread = true,
            entranceFrom = config.catalogScene,
            agentDetailRequestCategory = payload.threadExtra.takeIf { it.isNotBlank() },
            listener = null,
        )
        // The message id is generated locally and returned on every success path; the send result
        // is never consulted for it.
        val messageId = UUID.randomUUID().toString()
        val message = PPMessage(
            messageId = messageId,
            role = AgentRole.USER.value,
            threadId = config.threadId,
            runId = config.runId,
            content = listOf(
                MessagePart(
                    type = PartType.DATA.value,
                    subType = payload.messageSubType,
                    data = payload.messageData,
                ),
            ),
            createdAt = System.currentTimeMillis(),
        )
        try {
            // onSubmit runs before sendMessage, so it has already fired when the send throws or
            // the server rejects the run.
            onSubmit()
            val result = try {
                agentThread.sendMessage(message = message, extra = payload.runExtra)
            } catch (throwable: Exception) {
                // The run may already have been created; hand back the seeded ids so the page can observe it.
                BLog.warn(
                    TAG,
                    "direct submit result unknown; observe existing run=${config.runId}",
                )
                return DirectGenerationSubmitIdentity(
                    runId = config.runId,
                    messageId = messageId,
                )
            }
            // A non-zero errorCode and a missing submitRunResult both count as rejection. This
            // throw sits outside the inner catch, so it propagates to openNative's first catch and
            // no page is opened.
            if (result.errorCode != 0 || result.submitRunResult == null) {
                throw HomeDirectGenerationRejected(
                    errorCode = result.errorCode.toString(),
                    message = result.errorMsg?.takeIf { it.isNotBlank() }.orEmpty(),
                )
            }
            // For example, if the server returns a blank run id, the seeded config.runId is
            // returned instead.
            return DirectGenerationSubmitIdentity(
                runId = result.submitRunResult?.run?.runId.orEmpty().ifBlank { config.runId },
                messageId = messageId,
            )
        } finally {
            // Closes the thread on every exit: the early return from the inner catch, the
            // rejection throw, and normal success.
            agentThread.close()
        }
    }

    /**
     * This path creates no thread. babiParams get an empty runId, and a fresh sessionId is passed
     * both to the schema builder and to the Lynx params.
     */
    private fun submitLynx(
        context: Context,
        payload: HomeSubmitPayload,
        onSubmit: () -> Unit,
        buildParams: (HomeSubmitPayload) -> Map<String, String>,
        buildInitJson: (HomeSubmitPayload) -> JSONObject,
        buildSchema: (Map<String, String>, String, HomeSubmitPayload) -> String,
    ): SubmitResult {
        return try {
            val sessionId = UUID.randomUUID().toString()
            val reportParams = buildParams(payload)
            val babiParam = HomeInputBabiParamBuilder.buildBabiParams(
                payload = payload,
                reportParams = reportParams,
                runId = "",
                sceneLv2 = "fornt_tool",
            )
            val initParams = buildInitJson(payload)
            val schema = buildSchema(reportParams, sessionId, payload)
            // A blank schema throws here, and the catch below turns it into a failure before
            // onSubmit is called.
            check(schema.isNotBlank()) { "" }

            // The Lynx params nest initParams and runExtraParams under "params". The report map is
            // converted to JSON, and the schema is repeated under "__schema".
            val lynxParams = JSONObject().apply {
                put("__schema", schema)
                put("session_id", sessionId)
                put("reportParams", JSONObject(reportParams))
                put(
                    "params",
                    JSONObject().apply {
                        put("action", "regenerate")
                        put("initParams", initParams)
                        put(
                            "runExtraParams",
                            JSONObject().apply {
                                put("protocolVersion", "native")
                                put("babi_param", babiParam)
                            },
                        )
                    },
                )
            }
            // onSubmit runs before the page is opened, so it has fired even when openLynxSchema
            // returns false and the result is Failed.
            onSubmit()
            if (HomeTurboVideoLynxLauncher.openLynxSchema(context, schema, lynxParams)) {
                SubmitResult.Success
            } else {
                SubmitResult.Failed(message = "")
            }
        } catch (throwable: Throwable) {
            // Every exception, including those from the caller's builder lambdas, is converted to
            // a failed result here; nothing is rethrown to the caller.
            failedFromThrowable(throwable, "")
        }
    }

    private const val TAG = "HomeTurboVideoTask"
}
