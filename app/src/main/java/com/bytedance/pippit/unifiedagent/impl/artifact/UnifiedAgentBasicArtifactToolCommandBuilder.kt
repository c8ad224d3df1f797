/*
 * Turns a chat artifact and a chosen capability key into a tool call that a user message can
 * carry, and looks up the quota resource each capability consumes. `buildToolCommand` checks that
 * the artifact has a non-blank asset id, the right media type and a reference part. It then packs
 * a capability-specific JSON payload into a `ToolCommand`. `buildNativeRequest` wraps that command
 * in a "run:submit" request keyed by the page's thread id and a fresh run id. `buildResource` is
 * independent of the other two and maps the same capability keys to billing data.
 */
package com.bytedance.pippit.unifiedagent.impl.artifact

import com.bytedance.ralmedor.utils.VideoPostToolTracking
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentArtifactPart
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentNativeActionRequest
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentReferenceArtifactContentBuilder
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentSubmitContentBuilder
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

/**
 * Holds no mutable state, so its functions can be called in any order and from any caller.
 */
internal object UnifiedAgentBasicArtifactToolCommandBuilder {

    /**
     * Compares the raw action keys with the supported set without passing them through
     * `resolveCapability`. It returns false for an empty list and true as soon as one key matches.
     */
    fun hasSupportedAction(actions: List<AgentImageInfo.Action>): Boolean {
        return actions.any { it.key in supportedCapabilities }
    }

    /**
     * Returns the mapped key when `mapToolKey` yields one, otherwise the input unchanged.
     * `buildNativeRequest` uses the result as the GUI name.
     */
    fun resolveCapability(actionKey: String): String {
        return VideoPostToolTracking.mapToolKey(actionKey) ?: actionKey
    }

    /**
     * Requires a non-blank `pippitAssetId`, the same id `buildToolCommand` later demands, so a
     * true result here means the id check there will pass.
     */
    fun hasVideoPart(part: UnifiedAgentArtifactPart): Boolean {
        return part.video != null && !part.pippitAssetId.isNullOrBlank()
    }

    /**
     * A part carrying both an image and a video with a non-blank id passes both this check and
     * `hasVideoPart`.
     */
    fun hasImagePart(part: UnifiedAgentArtifactPart): Boolean {
        return part.image != null && !part.pippitAssetId.isNullOrBlank()
    }

    /**
     * Returns null when the asset id is blank, when the media type does not fit the capability,
     * when no reference part can be built, or when the capability is not one of the five handled
     * keys. For example, "video_matting" on an image-only part returns null.
     */
    fun buildToolCommand(
        capability: String,
        artifact: UnifiedAgentWithMetaArtifact,
        promptText: String,
    ): ToolCommand? {
        val part = artifact.artifactPart
        // Trimming before the blank check turns a null or whitespace-only id into "", which ends
        // the build. The trimmed id is what goes into the payloads.
        val assetId = part.pippitAssetId?.trim().orEmpty()
        if (assetId.isBlank()) return null

        // The branch keys must stay in step with `supportedCapabilities` and with `buildResource`.
        // Otherwise an action offered to the user could build no command or have no quota entry.
        return when (capability) {
            "remove_background" -> {
                // Each branch checks its media field before building the reference part, so a
                // wrong-type artifact returns early.
                if (part.image == null) return null
                // A missing reference part drops the whole command, because `buildNativeRequest`
                // always puts it first in the message content.
                val referencePart = buildReferencePart(artifact, promptText) ?: return null
                // The user's prompt is not sent in this payload: "prompt" is empty and the work is
                // driven by the template and a fully transparent background colour. The prompt
                // still reaches the server as a separate prompt-text part.
                val requestJson = JSONObject()
                    .put("prompt", "")
                    .put("args", JSONObject().put("background_color", "rgba(0,0,0,0)"))
                    .put("pippit_asset_ids", JSONArray().put(assetId))
                    .put("ratio", "")
                    .put("image_resolution", "")
                    .put("image_count", 1)
                    .put("model", "")
                    .put("prompt_template", "tool/image_saliency_v2")
                ToolCommand(
                    capability = capability,
                    agentName = "pippit_novel_agent_cn_v2",
                    promptText = promptText,
                    referencePart = referencePart,
                    sourceArtifact = artifact,
                    subType = "biz/x_data_novel_raw_image_gen",
                    data = requestJson.toString(),
                    guiItemType = "image",
                )
            }

            "video_matting" -> {
                if (part.video == null) return null
                val referencePart = buildReferencePart(artifact, promptText) ?: return null
                // "pippit_asset_id" is always set. "asset_id" is added only when the video carries
                // a non-blank asset id of its own.
                val videoJson = JSONObject().put("pippit_asset_id", assetId)
                part.video?.assetId?.takeIf(String::isNotBlank)?.let { videoJson.put("asset_id", it) }
                val req = JSONObject()
                    .put(
                        "mini_tool_param",
                        JSONObject()
                            .put("tool_name", "video_matting")
                            .put(
                                "tool_param",
                                JSONObject().put(
                                    "video_matting_tool_param",
                                    JSONObject()
                                        .put("video", videoJson)
                                        .put("background_color", "BLACK"),
                                ),
                            ),
                    )
                    .put("prompt", "")
                    .put("images", JSONArray())
                    .put("duration_sec", 10)
                    .put("language", "zh")
                    .put("imitation_videos", JSONArray())
                    .put("videos", JSONArray())
                    .put("audios", JSONArray())
                    .put("model", "")
                // The tool request is serialized to a string and stored under "param". The outer
                // "data" string therefore holds JSON that itself contains JSON text, and a reader
                // must parse twice.
                val requestJson = JSONObject()
                    .put("tool_name", "biz/x_tool_name_video_part")
                    .put("param", req.toString())
                ToolCommand(
                    capability = capability,
                    agentName = "pippit_novel_video_part_agent",
                    promptText = promptText,
                    referencePart = referencePart,
                    sourceArtifact = artifact,
                    subType = "biz/x_data_direct_tool_call_req",
                    data = requestJson.toString(),
                    guiItemType = "video",
                )
            }

            "video_parse" -> {
                if (part.video == null) return null
                val referencePart = buildReferencePart(artifact, promptText) ?: return null
                val videoJson = JSONObject().put("pippit_asset_id", assetId)
                part.video?.assetId?.takeIf(String::isNotBlank)?.let { videoJson.put("asset_id", it) }
                // This differs from the matting request only in the tool name, the parameter key,
                // the absent background colour, and "prompt" carrying the user's text.
                val req = JSONObject()
                    .put(
                        "mini_tool_param",
                        JSONObject()
                            .put("tool_name", "video_parse")
                            .put(
                                "tool_param",
                                JSONObject().put(
                                    "video_parse_tool_param",
                                    JSONObject().put("video", videoJson),
                                ),
                            ),
                    )
                    .put("prompt", promptText)
                    .put("images", JSONArray())
                    .put("duration_sec", 10)
                    .put("language", "zh")
                    .put("imitation_videos", JSONArray())
                    .put("videos", JSONArray())
                    .put("audios", JSONArray())
                    .put("model", "")
                val requestJson = JSONObject()
                    .put("tool_name", "biz/x_tool_name_video_part")
                    .put("param", req.toString())
                ToolCommand(
                    capability = capability,
                    agentName = "pippit_novel_video_part_agent",
                    promptText = promptText,
                    referencePart = referencePart,
                    sourceArtifact = artifact,
                    subType = "biz/x_data_direct_tool_call_req",
                    data = requestJson.toString(),
                    guiItemType = "video",
                )
            }

            "image_panorama" -> {
                if (part.image == null) return null
                val referencePart = buildReferencePart(artifact, promptText) ?: return null
                // Unlike the other image tools, panorama forwards the prompt and fixes a 16:9
                // ratio at 2K resolution for a single image.
                val requestJson = JSONObject()
                    .put("prompt", promptText)
                    .put("pippit_asset_ids", JSONArray().put(assetId))
                    .put("ratio", "16:9")
                    .put("image_resolution", "2K")
                    .put("image_count", 1)
                    .put("args", JSONObject())
                    .put("prompt_template", "panorama")
                ToolCommand(
                    capability = capability,
                    agentName = "pippit_novel_agent_cn_v2",
                    promptText = promptText,
                    referencePart = referencePart,
                    sourceArtifact = artifact,
                    subType = "biz/x_data_novel_raw_image_gen",
                    data = requestJson.toString(),
                    guiItemType = "image",
                )
            }

            "image_parse" -> {
                if (part.image == null) return null
                val referencePart = buildReferencePart(artifact, promptText) ?: return null
                // Uses the same image payload shape as background removal, with an empty prompt
                // and no args, and differs only in its template.
                val requestJson = JSONObject()
                    .put("prompt", "")
                    .put("pippit_asset_ids", JSONArray().put(assetId))
                    .put("ratio", "")
                    .put("image_resolution", "")
                    .put("image_count", 1)
                    .put("model", "")
                    .put("prompt_template", "tool/image_caption")
                ToolCommand(
                    capability = capability,
                    agentName = "pippit_novel_agent_cn_v2",
                    promptText = promptText,
                    referencePart = referencePart,
                    sourceArtifact = artifact,
                    subType = "biz/x_data_novel_raw_image_gen",
                    data = requestJson.toString(),
                    guiItemType = "image",
                )
            }

            else -> null
        }
    }

    /**
     * Returns null when the artifact id resolves blank or when the submit builder yields no parts.
     * Only the first part's type, sub_type and data are copied into the new object.
     */
    private fun buildReferencePart(
        artifact: UnifiedAgentWithMetaArtifact,
        promptText: String,
    ): JSONObject? {
        if (UnifiedAgentReferenceArtifactContentBuilder.resolveArtifactId(artifact).isBlank()) {
            return null
        }
        val part = UnifiedAgentSubmitContentBuilder.buildArtifactParts(listOf(artifact), promptText).firstOrNull()
            ?: return null
        return JSONObject()
            .put("type", part.type)
            .put("sub_type", part.subType)
            .put("data", part.data)
    }

    /**
     * Returns null unless the page config has a non-blank thread id after trimming. Every request
     * is tied to an existing thread.
     */
    fun buildNativeRequest(command: ToolCommand, config: UnifiedAgentPageConfig): UnifiedAgentNativeActionRequest? {
        val threadId = config.threadId?.trim().orEmpty()
        if (threadId.isBlank()) {
            return null
        }

        // The run id is generated once and reused in the message, both request objects and the run
        // extra, so all of them describe the same run.
        val runId = UUID.randomUUID().toString()
        val messageId = UUID.randomUUID().toString()
        // Content order is the reference artifact, then the tool payload, then the prompt text
        // wrapped as {"content": promptText} in a JSON string.
        val messageContent = JSONArray()
            .put(JSONObject(command.referencePart.toString()))
            .put(
                JSONObject()
                    .put("type", "data")
                    .put("sub_type", command.subType)
                    .put("data", command.data),
            )
            .put(
                JSONObject()
                    .put("type", "data")
                    .put("sub_type", "biz/x_data_prompt_text")
                    .put("data", JSONObject().put("content", command.promptText).toString()),
            )

        // "created_at" is the device clock in epoch milliseconds.
        val message = JSONObject()
            .put("message_id", messageId)
            .put("thread_id", threadId)
            .put("run_id", runId)
            .put("role", "user")
            .put("created_at", System.currentTimeMillis())
            .put("content", messageContent)

        // The run extra is built from the source artifact and uses the mapped capability name as
        // the GUI name, with the same run id as the message.
        val runExtra = UnifiedAgentSubmitContentBuilder.buildArtifactJson(
            config = config,
            promptText = command.promptText,
            artifacts = listOf(command.sourceArtifact),
            guiName = resolveCapability(command.capability),
            guiItemType = command.guiItemType,
            runId = runId,
        )

        // The third random UUID is separate from the run and message ids. The first JSON object
        // carries only thread, run and agent. The second repeats those and adds the message, an
        // empty-object string as the thread extra, and the run extra.
        return UnifiedAgentNativeActionRequest(
            1,
            UUID.randomUUID().toString(),
            "unified_agent_artifact_preview",
            "onUnifiedAgentNativeAction",
            "run:submit",
            JSONObject()
                .put("thread_id", threadId)
                .put("run_id", runId)
                .put("agent_name", command.agentName),
            JSONObject()
                .put("thread_id", threadId)
                .put("run_id", runId)
                .put("agent_name", command.agentName)
                .put("message", message)
                .put("thread_extra", "{}")
                .put("run_extra", runExtra),
        )
    }

    /**
     * `videoDurationMills` is read only by the video matting branch. Every other capability has a
     * fixed quota of one, and an unknown key gives null.
     */
    fun buildResource(capability: String, videoDurationMills: Long? = null): CommerceResource? {
        return when (capability) {
            "image_panorama" -> CommerceResource(
                resourceType = "aigc",
                resourceId = "cc_biz_video_novel_image_generate",
                benefitType = "cc_biz_video_novel_image_generate_banana_pro",
                usedQuotaCount = 1f,
            )

            "image_parse" -> CommerceResource(
                resourceType = "aigc",
                resourceId = "cc_biz_image_parse_caption",
                benefitType = "cc_biz_image_parse_caption",
                usedQuotaCount = 1f,
            )

            "remove_background" -> CommerceResource(
                resourceType = "aigc",
                resourceId = "cc_biz_video_novel_image_matting",
                benefitType = "cc_biz_video_novel_image_intelligent_matting",
                usedQuotaCount = 1f,
            )

            "video_parse" -> CommerceResource(
                resourceType = "aigc",
                resourceId = "cc_biz_video_parse_caption",
                benefitType = "cc_biz_video_parse_caption",
                usedQuotaCount = 1f,
            )

            "video_matting" -> {
                // Copied into a local value so the null check below allows the value to be used as
                // a non-null `Long`.
                val durationMills = videoDurationMills
                // A missing, zero or negative duration gives no resource, so video matting has no
                // quota entry unless its length is known.
                if (durationMills == null || durationMills <= 0L) {
                    null
                } else {
                    // Quota is counted per second of video, at least one.
                    CommerceResource(
                        resourceType = "aigc",
                        resourceId = "cc_biz_video_novel_video_matting",
                        benefitType = "cc_biz_video_novel_video_intelligent_matting",
                        usedQuotaCount = maxOf(1f, durationMills / 1000f),
                    )
                }
            }

            else -> null
        }
    }

    /**
     * These are the same five keys handled by `buildToolCommand` and `buildResource`.
     */
    private val supportedCapabilities = setOf(
        "remove_background",
        "image_panorama",
        "image_parse",
        "video_matting",
        "video_parse",
    )

    /**
     * `referencePart` is the artifact reference placed first in the message. `subType` and `data`
     * form the tool payload part. `guiItemType` is passed on to the run extra.
     */
    data class ToolCommand(
        val capability: String,
        val agentName: String,
        val promptText: String,
        val referencePart: JSONObject,
        val sourceArtifact: UnifiedAgentWithMetaArtifact,
        val subType: String,
        val data: String,
        val guiItemType: String,
    )

    /**
     * `usedQuotaCount` is a `Float` so that video matting can charge fractional seconds.
     */
    data class CommerceResource(
        val resourceType: String,
        val resourceId: String,
        val benefitType: String,
        val usedQuotaCount: Float,
    )
}
