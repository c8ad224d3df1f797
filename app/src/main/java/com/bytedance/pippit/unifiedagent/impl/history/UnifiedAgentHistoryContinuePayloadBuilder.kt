/*
 * Builds the two pieces a history entry needs to replay a run: a serialized continue payload and
 * the user message that triggers regeneration. buildReplayContinuePayload reads the artifacts
 * belonging to targetRunId to fill client_extra with media type and placement fields. It pairs
 * client_extra with a fixed babi_param keyed by runId and serializes both into one JSON string.
 * buildReplayMessage independently creates a user PPMessage pointing back at targetRunId. The
 * object holds no state, so the two public methods can be called in any order.
 */
package com.bytedance.pippit.unifiedagent.impl.history

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact
import com.lemon.clipmonetize.biz.agent_ui_core.model.AgentRole
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PartType
import org.json.JSONObject

object UnifiedAgentHistoryContinuePayloadBuilder {
    /**
     * 收集目标 run 下产物的媒体类型（image / video），按出现顺序以 & 连接；没有时返回 null。
     */
    private fun buildGuiItemType(
        runId: String,
        artifacts: List<UnifiedAgentWithMetaArtifact>,
    ): String? {
        // A linked set keeps first-seen order and drops repeats, e.g. artifacts video, image,
        // video give "video&image".
        val mediaTypes = linkedSetOf<String>()
        // Only the image and video subTypes count; artifacts of the run with any other subType add
        // nothing.
        artifacts.asSequence()
            .filter { artifact -> artifact.runId == runId }
            .forEach { artifact ->
                when (artifact.artifactPart.subType) {
                    "biz/x_data_image" -> mediaTypes.add("image")
                    "biz/x_data_video" -> mediaTypes.add("video")
                }
            }
        // An empty set yields null rather than an empty string, so the caller leaves gui_item_type
        // out.
        return mediaTypes.takeIf { it.isNotEmpty() }?.joinToString("&")
    }

    private fun applyPlacementFields(
        runId: String,
        artifacts: List<UnifiedAgentWithMetaArtifact>,
        clientExtra: JSONObject,
    ) {
        // Only the first artifact whose runId matches supplies reportParams; if no artifact
        // matches, the empty map writes no fields.
        val reportParams = artifacts.firstOrNull { artifact -> artifact.runId == runId }?.reportParams.orEmpty()
        // Each value is trimmed, and blank or whitespace-only values are skipped, so the key is
        // absent rather than empty.
        reportParams["placement_name"]
            ?.trim()
            ?.takeIf(String::isNotEmpty)
            ?.let { placementName -> clientExtra.put("placement_name", placementName) }
        reportParams["marketing_set_info"]
            ?.trim()
            ?.takeIf(String::isNotEmpty)
            ?.let { marketingSetInfo -> clientExtra.put("marketing_set_info", marketingSetInfo) }
        reportParams["skill_id"]
            ?.trim()
            ?.takeIf(String::isNotEmpty)
            ?.let { skillId ->
                clientExtra.put("chat_type", "skill")
                clientExtra.put("skill_id", skillId)
            }
    }

    /**
     * 生成历史记录“生成同款”所需的 continue payload，包含 client_extra 与 babi_param 两个 JSON 对象。
     */
    fun buildReplayContinuePayload(
        runId: String,
        targetRunId: String,
        artifacts: List<UnifiedAgentWithMetaArtifact>,
    ): String {
        // The media type is taken from the target run's artifacts, not from the new runId.
        val entryTargetRunType = buildGuiItemType(runId = targetRunId, artifacts = artifacts)
        val clientExtra = JSONObject().apply {
            put("tab_name", "history")
            put("entrance_from", "history")
            put("enter_from", "history")
            put("page_from", "history")
            put("edit_type", "integrated_agent")
            put("create_type", "regenerate")
            put("gui_name", "generate_similar")
            if (!entryTargetRunType.isNullOrEmpty()) {
                put("gui_item_type", entryTargetRunType)
            }
        }
        // Placement fields are read from the same target run, and none of their keys collide with
        // the fixed keys above.
        applyPlacementFields(
            runId = targetRunId,
            artifacts = artifacts,
            clientExtra = clientExtra,
        )
        val babiParam = JSONObject().apply {
            // generate_id carries the new runId, while everything derived from artifacts in
            // client_extra describes targetRunId.
            put("generate_id", runId)
            put("scene_lv1", "agent")
            put("scene_lv2", "conversation")
            put("tool_id", "integrated_agent_other")
            put("sub_tool_id", "generate_similar")
            put("tab_name", "history")
            put("edit_type", "integrated_agent")
            put("enter_from", "history")
        }
        // Both objects are nested as JSON objects and serialized together, so the result is a
        // single string with keys client_extra and babi_param.
        return JSONObject().apply {
            put("client_extra", clientExtra)
            put("babi_param", babiParam)
        }.toString()
    }

    /**
     * 构造“重新生成”的用户消息：一个 user_action 数据段和一个提示文本数据段。
     */
    fun buildReplayMessage(
        threadId: String,
        targetRunId: String,
        runId: String,
        messageId: String,
        timestamp: Long = System.currentTimeMillis(),
    ): PPMessage {
        // Content order is fixed: the user_action part naming targetRunId comes first, then the
        // prompt text; timestamp defaults to the clock at call time.
        return PPMessage(
            messageId = messageId,
            role = AgentRole.USER.value,
            threadId = threadId,
            runId = runId,
            content = listOf(
                MessagePart(
                    type = PartType.DATA.value,
                    subType = "biz/x_data_user_action",
                    data = org.json.JSONObject().apply {
                        put("action_type", "replay_generate")
                        put("target_run_id", targetRunId)
                    }.toString(),
                ),
                MessagePart(
                    type = PartType.DATA.value,
                    subType = "biz/x_data_prompt_text",
                    data = org.json.JSONObject().apply {
                        put("content", "重新生成")
                    }.toString(),
                ),
            ),
            createdAt = timestamp,
        )
    }
}
