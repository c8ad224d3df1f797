/*
 * Works out which video model the agent's general settings point to, from a conversation's user
 * messages and its runs. resolve first checks whether the highest-numbered run is a smart-auto run
 * at or after the run of the newest settings message, and if so that run decides. Otherwise it
 * takes the newest user message with a settings part and reports its explicit model, or falls back
 * to the smart-auto run with the same run id. latestSettingsData separately returns the newest
 * settings data that MarketingTemplateSettingsMapper accepts. Run extras are parsed as JSON, and
 * unreadable JSON counts as no smart-auto info.
 */
package com.bytedance.pippit.unifiedagent.impl.data

import com.bytedance.pippit.inputbox.marketing.MarketingTemplateSettingsMapper
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentMessagePart
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentUserMessage
import com.bytedance.pippit.unifiedagent.impl.artifact.optStringByKeys
import org.json.JSONObject

internal object UnifiedAgentGeneralSettingsModelResolver {

    /**
     * Parsed view of a run's extra; resolvedVideoModel is null when the run is not smart-auto or
     * has not reported a model yet.
     */
    private data class SmartAutoRunResolution(
        val isSmartAuto: Boolean,
        val resolvedVideoModel: String?,
    )

    /**
     * Alternative key spellings passed to optStringByKeys when reading settings data.
     */
    private val VIDEO_MODEL_KEYS = arrayOf("video_model", "videoModel", "video_model_key", "videoModelKey")
    private val IMAGE_MODEL_KEYS = arrayOf("image_model", "imageModel", "image_model_key", "imageModelKey")

    fun resolve(
        messages: List<UnifiedAgentUserMessage>,
        runs: List<UnifiedAgentRunInfo>,
    ): UnifiedAgentGeneralSettingsModelResolution {
        /**
         * Lazy sequence of user messages, newest first, with the role matched ignoring case; it is
         * iterated again further down.
         */
        val orderedMessages = messages.asReversed().asSequence().filter { it.role.equals("user", ignoreCase = true) }
        val latestSettingsMessage = orderedMessages.firstOrNull { message ->
            message.content.any(::isSettingsPart)
        }
        /**
         * Example: with runs numbered 3, 5 and 4 and a settings message tied to run 4, run 5 is
         * latest and wins because 5 > 4. If the settings message's runId matches no run, there is
         * no anchor and the smart-auto run does not win.
         */
        val latestRun = runs.maxByOrNull { it.runNumber }
        if (latestRun != null) {
            val latestRunResolution = latestRun.extra?.let(::parseSmartAutoRun)
            // A smart-auto run wins when it belongs to, or comes after, the run of the latest settings message.
            if (latestRunResolution?.isSmartAuto == true &&
                (
                    latestSettingsMessage == null ||
                        latestRun.runId.equals(latestSettingsMessage.runId, ignoreCase = true) ||
                        run {
                            val anchorRun = runs.firstOrNull { it.runId.equals(latestSettingsMessage.runId, ignoreCase = true) }
                            anchorRun != null && latestRun.runNumber > anchorRun.runNumber
                        }
                    )
            ) {
                return UnifiedAgentGeneralSettingsModelResolution(
                    hasSettingsPart = true,
                    videoModelIdentity = latestRunResolution.resolvedVideoModel,
                    sourceRunId = latestRun.runId.trim().takeIf { it.isNotEmpty() },
                    isPendingSmartAuto = latestRunResolution.resolvedVideoModel == null,
                    isSmartAutoSelection = true,
                )
            }
        }
        /**
         * Yields the all-false resolution when no user message carries a settings part.
         */
        return orderedMessages
            .firstNotNullOfOrNull { userMessage ->
                val settingsPart = userMessage.content.asReversed().firstOrNull(::isSettingsPart) ?: return@firstNotNullOfOrNull null
                val settingsData = getPartData(settingsPart)
                // A non-blank image model also counts as explicit, which gives
                // isSmartAutoSelection false with a null videoModelIdentity.
                val hasExplicitModel = settingsData?.let { optStringByKeys(it, *VIDEO_MODEL_KEYS) }?.trim()?.takeIf { it.isNotEmpty() } != null ||
                    settingsData?.let { optStringByKeys(it, *IMAGE_MODEL_KEYS) }?.trim()?.takeIf { it.isNotEmpty() } != null
                if (hasExplicitModel) {
                    UnifiedAgentGeneralSettingsModelResolution(
                        hasSettingsPart = true,
                        videoModelIdentity = settingsData?.let { optStringByKeys(it, *VIDEO_MODEL_KEYS) }?.trim()?.takeIf { it.isNotEmpty() },
                        sourceRunId = userMessage.runId.trim().takeIf { it.isNotEmpty() },
                        isPendingSmartAuto = false,
                        isSmartAutoSelection = false,
                    )
                } else {
                    // No model chosen in the settings: fall back to the smart-auto run of the same turn.
                    val smartAutoResolution = runs.firstOrNull { it.runId.equals(userMessage.runId, ignoreCase = true) }
                        ?.extra
                        ?.let(::parseSmartAutoRun)
                        ?.takeIf { it.isSmartAuto }
                    // In practice the model comes from the same-turn smart-auto run, and stays
                    // null (pending) when that run is missing, not smart-auto or unresolved.
                    val videoModel = settingsData?.let { optStringByKeys(it, *VIDEO_MODEL_KEYS) }?.trim()?.takeIf { it.isNotEmpty() }
                        ?: smartAutoResolution?.resolvedVideoModel
                    UnifiedAgentGeneralSettingsModelResolution(
                        hasSettingsPart = true,
                        videoModelIdentity = videoModel,
                        sourceRunId = userMessage.runId.trim().takeIf { it.isNotEmpty() },
                        isPendingSmartAuto = videoModel == null,
                        isSmartAutoSelection = true,
                    )
                }
            }
            ?: UnifiedAgentGeneralSettingsModelResolution(
                hasSettingsPart = false,
                videoModelIdentity = null,
                sourceRunId = null,
                isPendingSmartAuto = false,
                isSmartAutoSelection = false,
            )
    }

    /**
     * Walks user messages newest first and each message's settings parts last to first, returning
     * the first data the mapper turns into a non-null result; parts without data fail the check,
     * and null means none qualified.
     */
    fun latestSettingsData(messages: List<UnifiedAgentUserMessage>): JSONObject? {
        return messages
            .asReversed()
            .asSequence()
            .filter { it.role.equals("user", ignoreCase = true) }
            .flatMap { message -> message.content.asReversed().asSequence().filter(::isSettingsPart).map(::getPartData) }
            .firstOrNull { data -> data?.toValueMap()?.let { MarketingTemplateSettingsMapper.from(it) } != null }
    }

    /**
     * Returns null for unparsable JSON or a missing babi_param object, which callers treat like a
     * non-smart-auto run; the resolved model is read from the root, not from babi_param.
     */
    private fun parseSmartAutoRun(extra: String): SmartAutoRunResolution? {
        val root = runCatching { JSONObject(extra) }.getOrNull() ?: return null
        val babiParam = optJsonObject(root, "babi_param") ?: return null
        val subToolId = optStringByKeys(babiParam, "sub_tool_id", "subToolId")?.trim()?.takeIf { it.isNotEmpty() }
        // A missing or blank sub tool id gives false.
        val isSmartAuto = subToolId.equals("smart_auto_model", ignoreCase = true)
        // The resolved model is only read for smart-auto runs.
        val resolvedVideoModel = if (isSmartAuto) {
            optStringByKeys(root, "resolved_video_model", "resolvedVideoModel")?.trim()?.takeIf { it.isNotEmpty() }
        } else {
            null
        }
        return SmartAutoRunResolution(
            isSmartAuto = isSmartAuto,
            resolvedVideoModel = resolvedVideoModel,
        )
    }

    private fun getPartData(part: UnifiedAgentMessagePart): JSONObject? {
        // The typed data field takes precedence; the raw part's "data" object is consulted only
        // when it is null.
        return part.data ?: optJsonObject(part.rawPart, "data")
    }

    /**
     * Copies top-level entries in key order, turning JSONObject.NULL into Kotlin null; nested
     * objects and arrays are kept as JSON values.
     */
    private fun JSONObject.toValueMap(): Map<String, Any?> {
        val values = linkedMapOf<String, Any?>()
        keys().forEach { key ->
            values[key] = opt(key).takeUnless { it == JSONObject.NULL }
        }
        return values
    }

    private fun isSettingsPart(part: UnifiedAgentMessagePart): Boolean {
        // A blank subType falls back to the raw part's keys; the comparison is exact and
        // case-sensitive.
        val subType = part.subType?.takeIf { it.isNotBlank() } ?: optStringByKeys(part.rawPart, "subType", "sub_type")
        return subType == "biz/general_agent_settings"
    }
}
