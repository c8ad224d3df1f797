package com.bytedance.dreamina.storyimpl.shortdrama

import android.os.SystemClock
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaStoryOutline
import com.bytedance.dreamina.storyimpl.shortdrama.report.ShortDramaTechReportHelper
import com.bytedance.dreamina.storyimpl.util.SubmitRunBabiParamBuilder
import com.bytedance.dreamina.storyimpl.util.inspirationId
import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem
import com.bytedance.dreamina.storyimpl.widget.input.ImagePreviewItem
import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingViewModel
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.pippit.inputbox.commerce.createAgentThread
import com.bytedance.pippit.inputbox.widget.Attachment
import com.lemon.clipmonetize.Commerce
import com.lemon.clipmonetize.biz.agent_ui_core.model.AgentRole
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PartType
import com.lemon.clipmonetize.biz.agent_ui_core.model.PippitUserInfo
import com.lemon.clipmonetize.biz.agent_ui_core.model.SendMessageResult
import com.mimenix.log.BLog
import org.json.JSONObject
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * Sends a short drama submission (a story outline, the input box payload or prepared parts) to the
 * drama agent on a new thread, and answers the schema of the conversation page to open.
 */
class ShortDramaInputSubmitCoordinator {

    suspend fun submitOutline(
        outline: ShortDramaStoryOutline,
        enterFrom: String,
        reportContext: ShortDramaSubmitReportContext,
        attempt: ShortDramaSubmitAttempt,
    ): ShortDramaSubmitResult {
        // An outline that can't be serialized fails before anything is sent.
        val parts = runCatching { buildStoryOutlineMessageParts(outline) }.getOrElse {
            if (it is CancellationException) throw it
            attempt.reportPrecheck("fail", it.message)
            return ShortDramaSubmitResult.Failed(SEND_FAILED_MESSAGE)
        }
        return submitParts(parts, "", enterFrom, null, reportContext, attempt, null)
    }

    suspend fun submitPayload(
        payload: ShortDramaSubmitPayload,
        enterFrom: String,
        reportContext: ShortDramaSubmitReportContext,
        attempt: ShortDramaSubmitAttempt,
    ): ShortDramaSubmitResult = submit(payload, enterFrom, null, reportContext, attempt)

    suspend fun submit(
        payload: ShortDramaSubmitPayload,
        enterFrom: String,
        inspirationId: String?,
        reportContext: ShortDramaSubmitReportContext,
        attempt: ShortDramaSubmitAttempt,
    ): ShortDramaSubmitResult {
        val parts = runCatching { buildPayloadParts(payload) }.getOrElse {
            if (it is CancellationException) throw it
            attempt.reportPrecheck("fail", it.message)
            return ShortDramaSubmitResult.Failed(SEND_FAILED_MESSAGE)
        }
        if (parts.isEmpty()) {
            attempt.reportPrecheck("fail", "empty_input")
            return ShortDramaSubmitResult.Failed(SEND_FAILED_MESSAGE)
        }
        return submitParts(parts, payload.text, enterFrom, inspirationId, reportContext, attempt, payload)
    }

    private suspend fun submitParts(
        parts: List<MessagePart>,
        inputText: String,
        enterFrom: String,
        inspirationId: String?,
        reportContext: ShortDramaSubmitReportContext,
        attempt: ShortDramaSubmitAttempt,
        payload: ShortDramaSubmitPayload?,
    ): ShortDramaSubmitResult {
        attempt.reportPrecheck("success")
        val params = buildSubmitParams(enterFrom, reportContext).toMutableMap()
        inspirationId?.takeIf { it.isNotBlank() }?.let {
            params["inspirationId"] = it
            params["inspiration_id"] = it
        }
        return sendMessageParts(
            messageParts = parts,
            inputText = inputText,
            extraReportParams = params,
            reportContext = reportContext,
            inspirationInstructionSourceForAccept = inspirationId,
            frozenSettingsSnapshot = payload,
            reportFallbackSent = true,
            agentSubmitMonitor = ShortDramaAgentSubmitMonitor(
                attempt = attempt,
                submitId = UUID.randomUUID().toString(),
                threadId = attempt.threadId,
                runId = attempt.runId,
                reportContext = reportContext,
                promptLength = inputText.length,
                attachmentCount = payload?.attachments?.size ?: 0,
                partCount = parts.size,
                submitStartTimeMs = SystemClock.elapsedRealtime(),
            ),
        )
    }

    /**
     * Opens a drama agent thread, sends [messageParts] as one user message and answers the
     * conversation schema. The thread is closed on every way out.
     */
    suspend fun sendMessageParts(
        messageParts: List<MessagePart>,
        inputText: String,
        extraReportParams: Map<String, String>,
        reportContext: ShortDramaSubmitReportContext,
        inspirationInstructionSourceForAccept: String?,
        frozenSettingsSnapshot: ShortDramaSubmitPayload?,
        reportFallbackSent: Boolean,
        agentSubmitMonitor: ShortDramaAgentSubmitMonitor,
    ): ShortDramaSubmitResult {
        val attempt = agentSubmitMonitor.attempt
        val threadId = agentSubmitMonitor.threadId.ifBlank { UUID.randomUUID().toString() }
        val runId = agentSubmitMonitor.runId.ifBlank { UUID.randomUUID().toString() }
        val monitor = agentSubmitMonitor.copy(threadId = threadId, runId = runId)
        val workspaceId = runCatching {
            Commerce.materialUploadService().platform.getUserWorkspaceInfo().data?.workspaceId.orEmpty()
        }.getOrElse {
            if (it is CancellationException) throw it
            ""
        }
        if (workspaceId.isBlank()) {
            attempt?.reportRun("fail", "workspace_empty")
            return ShortDramaSubmitResult.Failed(WORKSPACE_FAILED_MESSAGE)
        }
        val attribution = resolveNativeSubmitAttribution(
            shouldApplyDirectPendingPreload = true,
            reportParams = extraReportParams,
            reportContext = reportContext,
            submitPayload = frozenSettingsSnapshot,
        )
        val babiParams = SubmitRunBabiParamBuilder.build(
            reportParams = extraReportParams,
            generateId = runId,
            toolId = TASK_TYPE,
            sceneLv2 = "drama",
        )
        val clientExtra = JSONObject(
            buildClientExtraJson(inputText, extraReportParams, reportContext, null, babiParams, attribution)
        ).apply {
            inspirationInstructionSourceForAccept?.takeIf { it.isNotBlank() }
                ?.let { put("inspiration_instruction_source_for_accept", it) }
            frozenSettingsSnapshot?.let { put("settings", buildSettingsJson(it)) }
        }.toString()
        val agentThread = runCatching {
            createAgentThread(
                agentName = AGENT_NAME,
                threadId = threadId,
                userInfo = PippitUserInfo(workspaceId = workspaceId),
                isNewThread = true,
                entranceFrom = reportContext.entranceFrom,
                agentDetailRequestCategory = null,
                listener = ConversationalNoOpAgentThreadListener,
            )
        }.getOrElse {
            if (it is CancellationException) throw it
            attempt?.reportRun("fail", it.message)
            return ShortDramaSubmitResult.Failed(SEND_FAILED_MESSAGE)
        }
        val sendStartAt = SystemClock.elapsedRealtime()
        return try {
            val sendResult = agentThread.sendMessage(
                message = PPMessage(
                    messageId = UUID.randomUUID().toString(),
                    role = AgentRole.USER.value,
                    threadId = threadId,
                    runId = runId,
                    content = messageParts,
                    createdAt = System.currentTimeMillis(),
                ),
                extra = clientExtra,
            )
            val sendDuration = SystemClock.elapsedRealtime() - sendStartAt
            if (sendResult.errorCode != 0 || sendResult.submitRunResult == null) {
                attempt?.reportRun("fail", sendResult.errorMsg ?: sendResult.errorCode.toString())
                return ShortDramaMobileBindRequiredHandler.handleSubmitFailure(
                    error = sendResult.errorCode,
                    errorMessage = sendResult.errorMsg,
                    sourceEntry = reportContext.entranceFrom,
                    taskType = TASK_TYPE,
                    threadId = threadId,
                    runId = runId,
                    sendDuration = sendDuration,
                    monitor = monitor,
                    fallbackErrorMessage = SEND_FAILED_MESSAGE,
                )
            }
            // The server's run id is preferred, so the schema and later reports name the same run.
            val actualRunId = sendResult.submitRunResult?.run?.runId?.takeIf { it.isNotBlank() } ?: runId
            val sentMonitor = monitor.copy(runId = actualRunId)
            if (reportFallbackSent) {
                ShortDramaTechReportHelper.reportAgentSubmitStage(
                    stage = "agent_message_send",
                    status = "success",
                    costMs = sendDuration,
                    monitor = sentMonitor,
                )
            }
            attempt?.reportRun("success", count = messageParts.size)
            ShortDramaSubmitResult.Success(
                schema = buildSchema(threadId, actualRunId, extraReportParams, false, null),
                monitor = sentMonitor,
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BLog.e(TAG, "send message parts failed, threadId=$threadId, error=${e.message}")
            attempt?.reportRun("fail", e.message)
            ShortDramaSubmitResult.Failed(e.message?.takeIf { it.isNotBlank() } ?: SEND_FAILED_MESSAGE)
        } finally {
            agentThread.close()
        }
    }

    /**
     * Sends a remix creative as one user message on a new remix agent thread, which becomes the
     * input box's thread: the uploaded images and videos in their selection order, the prompt,
     * each callback param and each character. The sent message goes to [onSendTracked].
     */
    suspend fun sendTemplateCreative(
        inspiration: InspirationItem?,
        viewModel: FloatingViewModel,
        images: List<ImagePreviewItem>,
        prompt: String,
        callbackParams: List<String>,
        characters: List<CharacterItem>,
        onSendTracked: (PPMessage) -> Unit,
    ): SendMessageResult {
        val workspaceId = runCatching {
            Commerce.materialUploadService().platform.getUserWorkspaceInfo().data?.workspaceId.orEmpty()
        }.getOrElse {
            if (it is CancellationException) throw it
            ""
        }
        val threadId = UUID.randomUUID().toString()
        val runId = UUID.randomUUID().toString()
        val agentThread = createAgentThread(
            agentName = REMIX_AGENT_NAME,
            threadId = threadId,
            userInfo = PippitUserInfo(workspaceId = workspaceId),
            isNewThread = true,
            entranceFrom = "TEMPLATE",
            agentDetailRequestCategory = null,
            listener = ConversationalNoOpAgentThreadListener,
        )
        viewModel.agentThread = agentThread
        val parts = buildList {
            images.forEach { item ->
                val subType = when (item.type) {
                    "image" -> "biz/x_data_upload_image"
                    "video" -> "biz/x_data_upload_video"
                    else -> return@forEach
                }
                val data = JSONObject().apply {
                    put("id", item.id)
                    put("asset_id", item.assetId)
                    put("width", item.width)
                    put("height", item.height)
                }
                add(MessagePart(type = PartType.DATA.value, subType = subType, pippitAssetId = item.assetId, data = data.toString()))
            }
            if (prompt.isNotEmpty()) add(MessagePart(type = PartType.TEXT.value, data = prompt))
            callbackParams.forEach { add(MessagePart(type = PartType.DATA.value, subType = "biz/x_data_callback_params", data = it)) }
            characters.forEach { character ->
                val data = JSONObject().apply {
                    character.id?.let { put("id", it) }
                    character.name?.let { put("name", it) }
                    character.avatarUrl?.let { put("avatar_url", it) }
                }
                add(MessagePart(type = PartType.DATA.value, subType = "biz/character", data = data.toString()))
            }
        }
        val message = PPMessage(
            messageId = UUID.randomUUID().toString(),
            role = AgentRole.USER.value,
            threadId = threadId,
            runId = runId,
            content = parts,
            createdAt = System.currentTimeMillis(),
        )
        val extra = JSONObject().apply {
            put("tab_name", "remix")
            inspiration?.inspirationId?.takeIf { it.isNotBlank() }?.let { put("inspiration_id", it) }
        }.toString()
        val result = agentThread.sendMessage(message = message, extra = extra)
        if (result.errorCode == 0) onSendTracked(message)
        ShortDramaMobileBindRequiredHandler.tryShowMobileBindDialog(result.errorCode, "remix", "TEMPLATE", threadId, runId)
        return result
    }

    /** The report params of a submit, with the page it was entered from under both key spellings. */
    fun buildSubmitParams(enterFrom: String, reportContext: ShortDramaSubmitReportContext): Map<String, String> {
        val params = buildReportParams(null, reportContext).toMutableMap()
        enterFrom.takeIf { it.isNotBlank() }?.let {
            params["enterFrom"] = it
            params["enter_from"] = it
        }
        return params
    }

    /** Report params of the context; blank values are left out. */
    fun buildReportParams(sourceThreadId: String?, context: ShortDramaSubmitReportContext): Map<String, String> {
        return linkedMapOf(
            "task_type" to TASK_TYPE,
            "edit_type" to context.editType.ifBlank { "drama" },
            "current_page" to context.currentPage,
            "tab_name" to context.tabName,
            "page_from" to context.pageFrom,
            "page_type" to context.pageType,
            "entrance_from" to context.entranceFrom,
            "entranceFrom" to context.entranceFrom,
            "drama_create_type" to context.dramaCreateType,
            "sample_drama_script_id" to context.sampleDramaScriptId,
            "template_content_type" to context.templateContentType,
            "template_info" to context.templateInfo,
            "is_first_publish" to context.isFirstPublish.toString(),
            "is_remix" to context.isRemix.toString(),
            "source_thread_id" to sourceThreadId.orEmpty(),
        ).filterValues { it.isNotBlank() }
    }

    fun buildAiGeneratedAttribution(): NativeDramaSubmitAttribution = resolveAiGeneratedScriptAttribution()

    /** The clip args of the thread: the report context and the attribution, as JSON. */
    fun buildReportJson(
        context: ShortDramaSubmitReportContext,
        pendingDecision: String?,
        attribution: NativeDramaSubmitAttribution?,
    ): String = JSONObject().apply {
        buildReportParams(null, context).forEach { (key, value) -> put(key, value) }
        pendingDecision?.let { put("pending_decision", it) }
        putAttributionFields(attribution)
    }.toString()

    fun buildClientExtraJson(
        promptText: String,
        reportParams: Map<String, String>,
        context: ShortDramaSubmitReportContext,
        pendingDecision: String?,
        babiParams: JSONObject,
        attribution: NativeDramaSubmitAttribution?,
    ): String = JSONObject().apply {
        put("prompt", promptText)
        put("report_params", JSONObject(reportParams as Map<*, *>))
        put("report", JSONObject(buildReportJson(context, pendingDecision, attribution)))
        put("babi_param", babiParams.toString())
    }.toString()

    fun buildSchema(
        localThreadId: String,
        localRunId: String,
        reportParams: Map<String, String>,
        isConversationalAgent: Boolean,
        pendingPreloadSkill: DramaConversationPendingPreloadSkill?,
    ): String {
        val params = reportParams.toMutableMap()
        params["runId"] = localRunId
        params["run_id"] = localRunId
        if (isConversationalAgent) params["is_conversational_agent"] = "1"
        return com.bytedance.dreamina.storyimpl.shortdrama.buildSchema(
            threadId = localThreadId,
            sessionId = localRunId,
            reportParams = params,
            closeParentOnClose = true,
            pendingPreloadSkill = pendingPreloadSkill,
        )
    }

    private fun buildPayloadParts(payload: ShortDramaSubmitPayload): List<MessagePart> = buildList {
        payload.text.trim().takeIf { it.isNotEmpty() }?.let {
            add(MessagePart(type = PartType.TEXT.value, data = it))
        }
        payload.attachments.mapNotNullTo(this, ::buildAttachmentPart)
        addAll(buildSkillParts(payload.preloadSkill, includePreload = true))
    }

    private fun buildAttachmentPart(attachment: Attachment): MessagePart? {
        val subType = when (attachment.type) {
            "image" -> "biz/x_data_upload_image"
            "video" -> "biz/x_data_upload_video"
            "character" -> "biz/x_data_character"
            else -> return null
        }
        val assetId = attachment.pippitAssetId ?: attachment.assetId
        val data = JSONObject().apply {
            put("id", attachment.id)
            assetId?.let { put("asset_id", it) }
            attachment.width?.let { put("width", it) }
            attachment.height?.let { put("height", it) }
            attachment.durationMs?.let { put("duration_ms", it) }
        }
        return MessagePart(type = PartType.DATA.value, subType = subType, pippitAssetId = assetId, data = data.toString())
    }

    private fun buildSettingsJson(payload: ShortDramaSubmitPayload): JSONObject = JSONObject().apply {
        payload.selectedModel?.let { put("model_key", it.key) }
        payload.selectedRatio?.let { put("ratio", it.displayText) }
        payload.selectedDuration?.let { put("duration", it.value) }
        payload.selectedResolutionValue?.let { put("resolution", it) }
        put("smart_auto", payload.isSmartAutoEnabled)
    }

    private companion object {
        const val TAG = "ShortDramaInputSubmitCoordinator"
        const val AGENT_NAME = "pippit_nest_agent_drama"
        const val REMIX_AGENT_NAME = "pippit_remix_agent"
        const val TASK_TYPE = "NEST_DRAMA"
        const val SEND_FAILED_MESSAGE = "消息发送失败，请稍后重试"
        const val WORKSPACE_FAILED_MESSAGE = "获取工作空间失败，请稍后重试"
    }
}
