/*
 * Turns one submit payload, or a list of artifacts for tool cards, into the pieces of an agent
 * request: an ordered MessagePart list, a submit JSON string, a meta JSON string holding only the
 * agent id, and a flat report parameter map. The object keeps no state, and every call builds
 * fresh JSONObjects. The payload path and the artifact path share buildClientInfo, buildReportJson
 * and resolvePageFrom. Both paths copy report parameters first and then put fixed keys over them.
 * Both also read entrance_from back out of client_extra to mirror it at the top level, so
 * client_extra has to be put before that read.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.inputbox.marketing.MarketingSubmitPartMapper
import com.bytedance.pippit.inputbox.marketing.MarketingSubmitSnapshot
import com.bytedance.pippit.inputbox.model.AgentExecutionMode
import com.bytedance.pippit.inputbox.model.RatioOption
import com.bytedance.pippit.inputbox.model.GenerationResolutionFields
import com.bytedance.pippit.inputbox.model.findEffortValue
import com.bytedance.pippit.inputbox.model.getDocumentCategory
import com.bytedance.pippit.inputbox.personalization.AgentPersonalizationRuntime
import com.bytedance.pippit.inputbox.report.InputBoxAgentSubmitMonitorHelper
import com.bytedance.pippit.inputbox.richtext.RichTextParser
import com.bytedance.pippit.inputbox.skill.InputBoxCreativeAssistantTokenDetector
import com.bytedance.pippit.inputbox.skill.toSkillSelectionJson
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PartExtra
import com.lemon.clipmonetize.biz.agent_ui_core.model.PartType
import com.mimenix.log.BLog
import org.json.JSONArray
import org.json.JSONObject

/**
 * 把 [UnifiedAgentSubmitPayload] 转换成提交请求使用的 Part 列表、inputInfo JSON、meta JSON 与埋点参数。
 */
internal object UnifiedAgentSubmitContentBuilder {

    /**
     * 把 FE payload 转成 Part 列表。
     * - 续聊引用 biz/x_data_reference
     * - 上传类 image/video 转为 biz/x_data_upload_* Part，file/audio 单独构造
     * - 文本附件、富文本文件引用转为 biz/x_data_prompt_text
     * - 角色卡 biz/character
     * - 仿视频 biz/x_data_imitation_video（放在最前）
     * - 参考产物 Part
     * - 用户 prompt biz/x_data_prompt_text（改写时带 origin_content）
     * - biz/general_agent_settings
     * - biz/preload_skill：可选，技能直接带入技能 ID
     * - 营销智能体补充的 Part
     */
    fun buildSubmitParts(payload: UnifiedAgentSubmitPayload): List<MessagePart> {
        // The order in this list is the order in which parts are sent: an optional continuation
        // reference, then uploads, attachment text, file references, characters and reference
        // artifacts, then prompt, settings, preload skill and marketing parts. The imitation video
        // part is inserted at index 0 after the first four groups are added, so it ends up ahead
        // of the continuation reference.
        val parts = mutableListOf<MessagePart>()
        // 续聊：绑定目标对话
        val continuation = payload.threadReference
        // A continuation is accepted only with a canvas project and a non-blank thread id that
        // differs from the current thread. require throws IllegalArgumentException, so a bad
        // continuation aborts the whole build instead of giving a partial list.
        if (continuation != null) {
            require(
                payload.pageConfig.canvasProject != null &&
                    continuation.threadId.isNotBlank() &&
                    continuation.threadId != payload.threadId,
            )
            // A continuation also needs non-blank text, so the prompt part further down is always
            // present alongside it.
            require(payload.text.isNotBlank())
            // reference_source_type is fixed at 1, and the title is sent as the continuation
            // carries it.
            parts.add(MessagePart(
                type = PartType.DATA.value,
                subType = "biz/x_data_reference",
                data = JSONObject()
                    .put("reference_source_type", 1)
                    .put("reference_source_id", continuation.threadId)
                    .put("title", continuation.title)
                    .toString(),
            ))
        }
        // The primary attachment is picked before filtering so it can be left out of the regular
        // attachments and sent only as the imitation part.
        val imitationAttachment = payload.findPrimaryAttachment()
        val referenceArtifactAttachmentIds = payload.referenceArtifactsByAttachmentId.keys
        // An attachment whose id is a key of referenceArtifactsByAttachmentId is sent only through
        // the reference artifact part. For example, attachment "a1" mapped to an artifact gets no
        // upload or text part.
        val regularAttachments = payload.filterAttachments(imitationAttachment)
            .filter { attachment -> attachment.id !in referenceArtifactAttachmentIds }
        parts.addAll(buildUploadParts(payload, regularAttachments))
        parts.addAll(buildAttachmentTextParts(regularAttachments))
        parts.addAll(buildFileReferenceParts(payload.fileReferences))
        // Character parts read payload.attachments rather than regularAttachments, so imitation
        // and reference attachments can still yield a biz/character part.
        parts.addAll(buildCharacterParts(payload))
        // 仿视频 Part 放在最前
        buildImitationVideoPart(payload, imitationAttachment)?.let { parts.add(0, it) }
        // All mapped artifacts go into one part, in the map's iteration order.
        val referenceArtifacts = payload.referenceArtifactsByAttachmentId.values
        if (referenceArtifacts.isNotEmpty()) {
            parts.add(UnifiedAgentReferenceArtifactContentBuilder.buildReferenceArtifactPart(referenceArtifacts.toList()))
        }

        // Text is trimmed, so whitespace-only input adds no prompt part.
        val text = payload.text.trim()
        if (text.isNotEmpty()) {
            val dataObj = org.json.JSONObject().apply {
                put("content", text)
                // origin_content is written only for a rewrite and holds the trimmed prompt as it
                // was before the rewrite.
                if (payload.isRewrite) {
                    put("origin_content", payload.originalPromptBeforeRewrite.trim())
                }
            }
            parts.add(
                MessagePart(
                    type = PartType.DATA.value,
                    subType = "biz/x_data_prompt_text",
                    data = dataObj.toString(),
                ),
            )
        }

        // settings 中带 agent_mode、ratio、language、image_model / video_model、
        // duration_start / duration_end、image_effort 等参数。
        val settingsObj = buildSettingsJson(payload)
        // With a marketing snapshot the creative agent flag goes into the same settings object
        // before it is serialized.
        payload.marketingSnapshot?.let {
            MarketingSubmitPartMapper.withCreativeAgentFlag(settingsObj)
        }
        if (settingsObj.length() > 0) {
            parts.add(
                MessagePart(
                    type = PartType.DATA.value,
                    subType = "biz/general_agent_settings",
                    data = settingsObj.toString(),
                ),
            )
        }
        // The preload skill part and then the marketing parts come last, after settings.
        buildPreloadSkillPart(payload)?.let { parts.add(it) }
        payload.marketingSnapshot?.let { parts.addAll(MarketingSubmitPartMapper.buildParts(it)) }
        return parts
    }

    /** 构建 AgentSubmitRequest.inputInfoJson（prompt / assetList / duration / language / referenceUrl / is_rewrite 等） */
    fun buildSubmitJson(
        payload: UnifiedAgentSubmitPayload,
        reportParams: Map<String, String>,
        runId: String,
    ): String {
        // The prompt here is trimmed the same way as in buildSubmitParts, but it is always
        // written, even when empty.
        val promptText = payload.text.trim()
        // One resultActionConfig instance is put under inputInfo, under clientExtra and at the top
        // level, so all three hold the same flags.
        val resultActionConfig = buildExtendResultFlags(payload)
        val scene = payload.pageConfig.scene
        val enterFrom = payload.pageConfig.enterFrom
        // sceneLv2 is this fixed value for payload submits, while buildArtifactJson passes
        // "fornt_tool".
        val sceneLv2 = "coversation"
        // sub_tool_id in babi_param is the selected model id, or an empty string when no model is
        // selected.
        val toolId = payload.selectedModel?.modelId.orEmpty()
        val toolStr = buildReportJson(reportParams, runId, scene, enterFrom, sceneLv2, toolId)

        // The first entry of each key pair is joined with "&". For example, two attachments with
        // keys k1 and k2 give "k1&k2". Attachments with no key pair, or with a null entry on that
        // side, are skipped.
        val assetList = payload.attachments.mapNotNull { it.attachmentKeyPair()?.first }.joinToString("&")
        val pippitAssetList = payload.attachments.mapNotNull { it.attachmentKeyPair()?.second }.joinToString("&")
        val inputInfo = JSONObject().apply {
            put("prompt", promptText)
            // Empty asset lists leave their keys out of inputInfo rather than sending "".
            if (assetList.isNotEmpty()) put("assetList", assetList)
            if (pippitAssetList.isNotEmpty()) put("pippitAssetList", pippitAssetList)
            payload.selectedDuration?.let { put("duration", it.value.toString()) }
            payload.selectedLanguage?.let {
                put("language", it.code)
                put("languageName", it.name)
            }
            payload.selectedAccent?.let {
                put("accent", it.code)
                put("accentName", it.name)
            }
            joinVideoIds(payload)?.let { put("referenceId", it) }
            // put returns the JSONObject, so the elvis branch runs only when the share URL is
            // missing or blank. A non-blank share URL always wins over the video URL.
            payload.replicateParseResult?.shareUrl?.takeIf(String::isNotBlank)?.let { put("referenceUrl", it) }
                ?: payload.replicateParseResult?.videoUrl?.takeIf(String::isNotBlank)?.let { put("referenceUrl", it) }
            // is_rewrite is the string "1" or "0", not a JSON boolean.
            put("is_rewrite", booleanToFlag(payload.isRewrite))
            put("resultActionConfig", resultActionConfig)
        }

        // Report parameters are copied first, so the fixed keys put after them (createType,
        // inputInfo, client_extra and so on) overwrite any entry with the same name.
        return JSONObject().apply {
            // 透传埋点参数（去掉 generate_mode）
            reportParams.filterKeys { key -> key != "generate_mode" }.forEach { (key, value) ->
                put(key, value)
            }
            put("createType", "new")
            put("protocol_version", "native")
            // 仅自动模式下发
            if (payload.selectedAgentMode == AgentExecutionMode.AUTO) {
                put("NestAgentMode", "auto")
            }
            put("inputInfo", inputInfo)
            put("resultActionConfig", resultActionConfig)
            put("clientExtra", JSONObject().apply {
                // pageFrom keeps "hot_gameplay_ranking" from the report params, and any other
                // value falls back to the scene.
                put("pageFrom", resolvePageFrom(reportParams, payload.pageConfig.scene))
                put("tabName", payload.pageConfig.scene)
                put("taskType", "integrated_agent")
                put("is_rewrite", booleanToFlag(payload.isRewrite))
                put("resultActionConfig", resultActionConfig)
            })
            // This client_extra gets the preload skill id, the search flag, the last run's
            // tracking and the marketing snapshot, none of which the camelCase clientExtra
            // carries.
            put(
                "client_extra",
                buildClientInfo(
                    payload.pageConfig,
                    reportParams,
                    payload.preloadSkill?.skillId,
                    payload.preloadSkill?.isFromSearch == true,
                    payload.lastRunTracking,
                    payload.marketingSnapshot,
                ),
            )
            // 顶层同步输出 client_extra 中的 entrance_from
            put("entrance_from", getJSONObject("client_extra").getString("entrance_from"))
            // This reads the entrance_from that was just put, so it must stay after that put.
            // getString throws when the key is absent, and buildClientInfo always writes it.
            put("entranceFrom", getString("entrance_from"))
            // babi_param is a nested JSON object, not a string.
            put("babi_param", toolStr)
        }.toString()
    }

    /**
     * 工具卡片/参考工具 Part：参考产物 Part + 提示词 Part。
     */
    fun buildArtifactParts(
        artifacts: List<UnifiedAgentWithMetaArtifact>,
        promptText: String,
    ): List<MessagePart> {
        // The artifact part always comes before the prompt part. Unlike buildSubmitParts, the
        // prompt part is added even when the trimmed text is empty.
        return listOf(
            UnifiedAgentReferenceArtifactContentBuilder.buildReferenceArtifactPart(artifacts),
            MessagePart(
                type = PartType.DATA.value,
                subType = "biz/x_data_prompt_text",
                data = JSONObject().apply {
                    put("content", promptText.trim())
                }.toString(),
            ),
        )
    }

    /** 工具卡片/多工具共用的提交 JSON 构造 */
    fun buildArtifactJson(
        config: UnifiedAgentPageConfig,
        promptText: String,
        artifacts: List<UnifiedAgentWithMetaArtifact>,
        guiName: String,
        guiItemType: String,
        runExtraExtras: Map<String, Any> = emptyMap(),
        runId: String,
    ): String {
        // Artifact ids that resolve to blank are dropped before joining with "&". With no usable
        // id, artifactList is left out of inputInfo.
        val artifactList = artifacts
            .map(UnifiedAgentReferenceArtifactContentBuilder::resolveArtifactId)
            .filter { id -> id.isNotBlank() }
            .joinToString("&")
        // generate_mode and edit_type are removed, and so are null or blank string values. For
        // example, {styleId:"s1", generate_mode:"x", note:" "} becomes {styleId:"s1"}.
        val cleanedExtra = removeBlankValues(runExtraExtras.filterKeys { key -> key != "generate_mode" && key != "edit_type" })
        // Artifact submits tag babi_param with sceneLv2 "fornt_tool" and use guiItemType as
        // sub_tool_id.
        val toolStr = buildReportJson(config.reportParams, runId, config.scene, config.enterFrom, "fornt_tool", guiItemType)
        val inputInfo = JSONObject().apply {
            put("prompt", promptText.trim())
            put("guiName", guiName)
            put("guiItemType", guiItemType)
            if (artifactList.isNotBlank()) put("artifactList", artifactList)
            // inputInfo and clientExtra receive the extras under their original keys only.
            putParams(json = this, params = cleanedExtra, includeConvertedKeys = false)
        }
        val clientExtra = JSONObject().apply {
            put("pageFrom", resolvePageFrom(config.reportParams, config.scene))
            put("tabName", config.scene)
            put("taskType", "integrated_agent")
            put("guiName", guiName)
            put("guiItemType", guiItemType)
            putParams(json = this, params = cleanedExtra, includeConvertedKeys = false)
        }
        return JSONObject().apply {
            // 透传页面埋点参数（去掉 generate_mode）
            config.reportParams.filterKeys { key -> key != "generate_mode" }.forEach { (key, value) ->
                put(key, value)
            }
            put("createType", "new")
            put("protocol_version", "native")
            // guiName and guiItemType are written at the top level as well as in inputInfo and
            // clientExtra. The top level also gets both the original key and the snake_case copy
            // of each extra, for example styleId and style_id.
            put("guiName", guiName)
            put("guiItemType", guiItemType)
            // 同时写入 snake_case 键
            putParams(json = this, params = cleanedExtra, includeConvertedKeys = true)
            put("inputInfo", inputInfo)
            put("clientExtra", clientExtra)
            // 取最近一个带营销归因的产物埋点
            val lastRunTracking = artifacts.reversed()
                .map { artifact -> artifact.reportParams }
                .firstOrNull { tracking -> UnifiedAgentMarketingAttribution.isIncompleteReport(tracking) }
            // The tracking used is that of the last artifact in the list for which
            // isIncompleteReport returns true. When no artifact qualifies, an empty map is passed.
            put(
                "client_extra",
                buildClientInfo(config, config.reportParams, lastRunTracking = lastRunTracking ?: emptyMap()).apply {
                    // Only client_extra gets the snake_case names for the GUI fields and the
                    // snake_case-only copies of the extras.
                    put("gui_name", guiName)
                    put("gui_item_type", guiItemType)
                    putConvertedParams(this, cleanedExtra)
                },
            )
            // 顶层同步输出 client_extra 中的 entrance_from
            put("entrance_from", getJSONObject("client_extra").getString("entrance_from"))
            // This must come after the put of entrance_from on the line above, which it reads
            // back.
            put("entranceFrom", getString("entrance_from"))
            put("babi_param", toolStr)
        }.toString()
    }

    /**
     * Returns {"agent_id": ...} as a string when the page has a non-blank agent id, and an empty
     * string otherwise, never "{}".
     */
    fun buildAgentIdJson(config: UnifiedAgentPageConfig): String {
        val metaInfo = JSONObject().apply {
            config.agentId?.takeIf { id -> id.isNotBlank() }?.let { put("agent_id", it) }
        }
        val result = if (metaInfo.length() > 0) metaInfo.toString() else null
        return result.orEmpty()
    }

    /**
     * The meta info for a payload submit is only the agent id of its page config.
     */
    fun buildMetaInfoJson(payload: UnifiedAgentSubmitPayload): String {
        return buildAgentIdJson(payload.pageConfig)
    }

    fun resolveArtifactId(artifact: UnifiedAgentWithMetaArtifact): String {
        return UnifiedAgentReferenceArtifactContentBuilder.resolveArtifactId(artifact)
    }

    /** The data of the reference part that one artifact sends; the same artifact gives the same text. */
    fun buildArtifactText(artifact: UnifiedAgentWithMetaArtifact): String {
        // Builds a one-artifact reference part and keeps only its data, turning null data into an
        // empty string.
        return UnifiedAgentReferenceArtifactContentBuilder.buildReferenceArtifactPart(listOf(artifact)).data.orEmpty()
    }

    /**
     * 写入参数；includeConvertedKeys 为 true 时额外写入 snake_case 键。
     */
    private fun putParams(json: JSONObject, params: Map<String, Any>, includeConvertedKeys: Boolean) {
        // The original key is put first. The snake_case copy is added only when it differs, so
        // "styleId" writes styleId and style_id, while "duration" is written once.
        params.forEach { (key, value) ->
            json.put(key, value)
            if (includeConvertedKeys) {
                val converted = toSnakeCase(key)
                if (converted != key) {
                    json.put(converted, value)
                }
            }
        }
    }

    /** 只写入 snake_case 键。 */
    private fun putConvertedParams(json: JSONObject, params: Map<String, Any>) {
        // Only converted keys are written. If two keys convert to the same name, such as "fooBar"
        // and "foo_bar", the one iterated later overwrites the other.
        params.forEach { (key, value) ->
            json.put(toSnakeCase(key), value)
        }
    }

    /**
     * Produces {key: {metadata: {width, height[, duration]}[, pippit_asset_id][, is_mention]}}. A
     * missing width or height becomes 0, a missing duration becomes 0L, duration is written only
     * for video, and is_mention is written only when true.
     */
    private fun buildAttachmentJson(
        attachment: Attachment,
        key: String,
        assetId: String?,
        isMention: Boolean,
    ): JSONObject {
        return JSONObject().apply {
            val metadata = JSONObject().apply {
                put("width", attachment.width ?: 0)
                put("height", attachment.height ?: 0)
                if (key == "video") {
                    put("duration", attachment.durationMs ?: 0L)
                }
            }
            val mediaObj = JSONObject().apply {
                put("metadata", metadata)
                assetId?.let { put("pippit_asset_id", it) }
                if (isMention) {
                    put("is_mention", true)
                }
            }
            put(key, mediaObj)
        }
    }

    private fun buildClientInfo(
        pageConfig: UnifiedAgentPageConfig,
        reportParams: Map<String, String>,
        preloadSkillId: String? = null,
        isPreloadSkillFromSearch: Boolean = false,
        lastRunTracking: Map<String, String> = emptyMap(),
        marketingSnapshot: MarketingSubmitSnapshot? = null,
    ): JSONObject {
        // template_info is resolved from the same report params before the object is built, and it
        // is left out when buildTemplateInfo returns null.
        val templateInfo = buildTemplateInfo(reportParams)
        return JSONObject().apply {
            put("tab_name", pageConfig.scene)
            put("page_from", resolvePageFrom(reportParams, pageConfig.scene))
            // A preload skill chosen from search forces entrance_from to "search". Otherwise the
            // source scene is resolved from a copy of the page config that carries the
            // reportParams passed in, rather than the config's own params.
            put(
                "entrance_from",
                if (isPreloadSkillFromSearch) {
                    "search"
                } else {
                    InputBoxAgentSubmitMonitorHelper.resolveMonitorSource(
                        raw = UnifiedAgentInputBoxReportContextResolver.resolveSourceScene(
                            pageConfig.copy(reportParams = reportParams),
                        ),
                        editType = "integrated_agent",
                        currentPage = reportParams["current_page"] ?: reportParams["currentPage"] ?: "agent_thread",
                        toolHint = reportParams["tool_id"].orEmpty(),
                    )
                },
            )
            put("edit_type", "integrated_agent")
            put("generate_mode", "agent")
            put("create_type", "new")
            put("business_id", pageConfig.businessId)
            // is_remix is always the string "0" on this path.
            put("is_remix", "0")
            templateInfo?.let { put("template_info", it) }
            put("search_id", reportParams["search_id"].orEmpty())
            // pre_activate_skills is a JSON array serialized to a string, for example ["s1"], or
            // [] when the skill id is null or blank.
            put("pre_activate_skills", JSONArray(listOfNotNull(preloadSkillId?.takeIf { skillId -> skillId.isNotBlank() })).toString())
            // Each of these four keys is copied trimmed, and only when it is non-empty after
            // trimming.
            listOf(
                "query",
                "is_use_trending_words",
                "trending_words_info",
                "template_content_type",
            ).forEach { key ->
                reportParams[key]
                    ?.trim()
                    ?.takeIf { value -> value.isNotEmpty() }
                    ?.let { value -> put(key, value) }
            }
            // The snake_case key is checked before the camelCase one, and the value is trimmed
            // only after the pick.
            firstNonBlank(reportParams, "placement_name", "placementName").trim()
                .takeIf { value -> value.isNotEmpty() }
                ?.let { value -> put("placement_name", value) }
            firstNonBlank(reportParams, "marketing_set_info", "marketingSetInfo").trim()
                .takeIf { value -> value.isNotEmpty() }
                ?.let { value -> put("marketing_set_info", value) }
            // The marketing attribution is applied before the skill fields, and the skill fields
            // are written last.
            UnifiedAgentMarketingAttribution.applyAttribution(this, lastRunTracking, marketingSnapshot)
            // With a preload skill, template_content_type is overwritten with "skill" even if it
            // was copied from reportParams above.
            preloadSkillId?.trim()?.takeIf(String::isNotEmpty)?.let {
                put("chat_type", "skill")
                put("skill_id", it)
                put("template_content_type", "skill")
            }
        }
    }

    /**
     * Only the value "hot_gameplay_ranking" is kept, and anything else falls back to defaultPage.
     * For example, pageFrom "feed" with scene "home" gives "home".
     */
    fun resolvePageFrom(reportParams: Map<String, String>, defaultPage: String): String {
        val value = firstNonBlank(reportParams, "page_from", "pageFrom").trim()
        return value.takeIf { it == "hot_gameplay_ranking" } ?: defaultPage
    }

    /** 构建 babi_param 埋点参数，空值使用默认值。 */
    fun buildReportJson(
        reportParams: Map<String, String>,
        runId: String,
        scene: String,
        enterFrom: String,
        sceneLv2: String,
        subToolId: String,
    ): JSONObject {
        // tab_name falls back to the scene, and edit_type falls back to "integrated_agent" when
        // both spellings are blank.
        val tabName = firstNonBlank(reportParams, "tab_name", "tabName").ifBlank { scene }
        val resolvedEditType = firstNonBlank(reportParams, "edit_type", "editType").ifBlank { "integrated_agent" }
        return JSONObject().apply {
            put("scene_lv1", "ai_agent")
            put("scene_lv2", sceneLv2)
            put("tab_name", tabName)
            put("edit_type", resolvedEditType)
            // origin_scene_id takes priority over both placement_name spellings, and the key is
            // left out when all three are blank.
            val placementName = firstNonBlank(reportParams, "origin_scene_id", "placement_name", "placementName")
            if (placementName.isNotBlank()) put("placement_name", placementName)
            put("enter_from", resolveEnterFrom(reportParams, enterFrom))
            // template_id is always written and is an empty string when neither spelling is
            // present.
            put("template_id", firstNonBlank(reportParams, "template_id", "templateId"))
            put("generate_id", runId)
            // tool_id and tob_enter_from are fixed values, and the caller's own id goes only into
            // sub_tool_id.
            put("tool_id", "integrated_agent_other")
            put("sub_tool_id", subToolId)
            put("tob_enter_from", "")
        }
    }

    /** biz/general_agent_settings 内容。 */
    fun buildSettingsJson(payload: UnifiedAgentSubmitPayload): JSONObject {
        // A smart auto submit suppresses video_model, the single-model id and the duration range
        // below.
        val skipVideoParams = payload.isSmartAutoSubmit()
        val imageModel = payload.pickImageModel()
        val videoModel = payload.pickNonImageModel()
        // The payload counts as having split models as soon as either an image model or a
        // non-image model is picked.
        val hasSplitModels = imageModel != null || videoModel != null
        val isImageMode = payload.isImageSubmit()
        val settings = JSONObject()
        // Personalization settings are applied first, so any of the keys below that it also writes
        // are replaced.
        AgentPersonalizationRuntime.applySettings(settings)
        settings.put("agent_mode", payload.selectedAgentMode.value)
        // RATIO_1_1 is sent using the config value of RATIO_1_1_VIDEO, and every other ratio uses
        // its own config value.
        payload.selectedRatio?.let { ratio ->
            // 1:1 使用视频口径的配置值
            settings.put(
                "ratio",
                (if (ratio == RatioOption.RATIO_1_1) RatioOption.RATIO_1_1_VIDEO else ratio).configValue,
            )
        }
        payload.selectedLanguage?.code?.takeIf { it.isNotBlank() }?.let { settings.put("language", it) }
        // With split models, image_model and video_model are set independently, and
        // skipVideoParams drops only video_model. Without split models, the selected model goes
        // under image_model in image mode and under video_model otherwise, and skipVideoParams
        // drops it in both modes.
        if (hasSplitModels) {
            imageModel?.modelId?.takeIf { it.isNotBlank() }?.let { settings.put("image_model", it) }
            videoModel?.modelId?.takeIf { !skipVideoParams && it.isNotBlank() }?.let { settings.put("video_model", it) }
        } else {
            payload.selectedModel?.modelId?.takeIf { !skipVideoParams && it.isNotBlank() }?.let {
                settings.put(if (isImageMode) "image_model" else "video_model", it)
            }
        }
        // show_subtitle is true only when the package style value is 0.
        settings.put("show_subtitle", payload.selectedPackageStyle.value == 0)
        // Durations are sent when not skipped and either a video model is picked or the submit is
        // not in image mode. duration_start and duration_end are the first and second values of
        // the pair.
        if (!skipVideoParams && (videoModel != null || !isImageMode)) {
            payload.selectedDuration?.let { duration ->
                val range = duration.value.toIntPair()
                settings.put("duration_start", range.first)
                settings.put("duration_end", range.second)
            }
        }
        GenerationResolutionFields.fillResolutionFields(
            settings,
            imageModel,
            videoModel,
            payload.selectedResolutionValue,
            payload.imageResolution,
            payload.videoResolution,
        )
        // image_effort is looked up only through the image model, so it is never sent without one.
        if (imageModel != null) {
            imageModel.findEffortValue(payload.selectedEffortValue)?.let { settings.put("image_effort", it) }
        }
        // plan_mode is only ever set to true, and it is left out otherwise.
        if (InputBoxCreativeAssistantTokenDetector.containsCreativeAssistantToken(payload.text)) {
            settings.put("plan_mode", true)
        }
        return settings
    }

    /**
     * The page's report params are copied. tabName and pageFrom are filled in only when absent,
     * while the other keys set here overwrite the existing values.
     */
    fun buildReportParams(payload: UnifiedAgentSubmitPayload): Map<String, String> {
        val params = payload.pageConfig.reportParams.toMutableMap()
        putIfMissing(params, "tabName", payload.pageConfig.scene)
        putIfMissing(params, "pageFrom", payload.pageConfig.scene)
        params["entranceFrom"] = payload.pageConfig.enterFrom
        params["editType"] = "integrated_agent"
        params["is_rewrite"] = booleanToFlag(payload.isRewrite)
        params["businessId"] = payload.pageConfig.businessId
        payload.pageConfig.traceId?.takeIf { it.isNotBlank() }?.let { params["traceId"] = it }
        // A non-blank parse asset id is written as both referenceId and reference_id. It also
        // becomes template_id when a share URL exists.
        payload.replicateParseResult?.assetId?.takeIf { it.isNotBlank() }?.let { videoId ->
            params["referenceId"] = videoId
            params["reference_id"] = videoId
            if (!payload.replicateParseResult?.shareUrl.isNullOrBlank()) {
                params["template_id"] = videoId
            }
        }
        // referenceUrl prefers the share URL and falls back to the video URL, whereas
        // reference_url below is written only from a share URL.
        val referenceUrl = payload.replicateParseResult?.shareUrl?.takeIf { it.isNotBlank() }
            ?: payload.replicateParseResult?.videoUrl?.takeIf { it.isNotBlank() }
        referenceUrl?.let { params["referenceUrl"] = it }
        payload.replicateParseResult?.shareUrl?.takeIf { it.isNotBlank() }?.let { params["reference_url"] = it }
        // The non-image model is preferred over the selected model. The extend flags are written
        // as "1" or "0" only when some model exists.
        val model = payload.pickNonImageModel() ?: payload.selectedModel
        if (model != null) {
            params["supportExtendResult"] = if (model.videoIsSupportExtendResult) "1" else "0"
            params["supportResultAsReference"] = if (model.videoIsSupportResultAsReference) "1" else "0"
        }
        return params
    }

    /**
     * Returns the first value that is not blank, checked in key order, without trimming. Returns
     * "" when none is found.
     */
    private fun firstNonBlank(reportParams: Map<String, String>, vararg keys: String): String {
        return keys.firstNotNullOfOrNull { key -> reportParams[key]?.takeIf { value -> value.isNotBlank() } }.orEmpty()
    }

    /**
     * Inserts "_" between a lowercase letter or digit and the next capital, then lowercases
     * everything. For example, "guiItemType" becomes "gui_item_type", but "URLValue" becomes
     * "urlvalue".
     */
    private fun toSnakeCase(key: String): String {
        return key.replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()
    }

    /**
     * Drops null values and blank strings, while keeping other types such as 0 or false.
     */
    private fun removeBlankValues(params: Map<String, Any?>): Map<String, Any> {
        return params.mapNotNull { (key, value) ->
            if (value == null || (value is String && value.isBlank())) null else key to value
        }.toMap()
    }

    /**
     * The first non-blank value wins, in order: local path, remote URL, file name, then attachment
     * id.
     */
    private fun resolveAssetName(attachment: Attachment): String = attachment.localPath?.takeIf { it.isNotBlank() }
        ?: attachment.remoteSource?.url?.takeIf { it.isNotBlank() }
        ?: attachment.fileName?.takeIf { it.isNotBlank() }
        ?: attachment.id

    private fun resolveTextType(attachment: Attachment): String? {
        return if (attachment.type == "text") "text" else null
    }

    /**
     * A raw template_info string wins. Otherwise a template id is wrapped as {"template_id": ...},
     * and null is returned when both are blank.
     */
    private fun buildTemplateInfo(reportParams: Map<String, String>): String? {
        firstNonBlank(reportParams, "template_info", "templateInfo").trim()
            .takeIf { it.isNotEmpty() }
            ?.let { return it }
        val templateId = firstNonBlank(reportParams, "template_id", "templateId").trim()
        if (templateId.isEmpty()) {
            return null
        }
        return JSONObject().apply {
            put("template_id", templateId)
        }.toString()
    }

    /**
     * A missing skill or blank skill id gives no part. Otherwise the skill id is logged and the
     * skill is sent as its selection JSON.
     */
    private fun buildPreloadSkillPart(payload: UnifiedAgentSubmitPayload): MessagePart? {
        val skill = payload.preloadSkill?.takeIf { it.skillId.isNotBlank() } ?: return null
        BLog.i("UnifiedAgentSubmitContent", "build preload skill part skill=${skill.skillId}")
        return MessagePart(
            type = PartType.DATA.value,
            subType = "biz/preload_skill",
            data = skill.toSkillSelectionJson(),
        )
    }

    /**
     * Both flags are false when no model is selected.
     */
    private fun buildExtendResultFlags(payload: UnifiedAgentSubmitPayload): JSONObject {
        val model = payload.pickNonImageModel() ?: payload.selectedModel
        return JSONObject().apply {
            put("isSupportExtendResult", model != null && model.videoIsSupportExtendResult)
            put("isSupportResultAsReference", model != null && model.videoIsSupportResultAsReference)
        }
    }

    /** 角色附件转为 biz/character Part，需有角色 ID 与名称。 */
    private fun buildCharacterParts(payload: UnifiedAgentSubmitPayload): List<MessagePart> {
        // An attachment yields a part only when characterId() is non-null and the file name is
        // non-blank, and the file name is sent as the character name.
        return payload.attachments.mapNotNull { attachment ->
            val characterId = attachment.characterId()
            if (characterId == null) {
                return@mapNotNull null
            }
            val name = attachment.fileName?.takeIf { it.isNotBlank() }
            if (name == null) {
                return@mapNotNull null
            }
            val data = org.json.JSONObject().apply {
                put("character_id", characterId)
                put("name", name)
            }
            MessagePart(
                type = PartType.DATA.value,
                subType = "biz/character",
                data = data.toString(),
            )
        }
    }

    /** 富文本中的文件引用转为提示词 Part。 */
    private fun buildFileReferenceParts(fileReferences: List<RichTextParser.FileReference>): List<MessagePart> {
        return fileReferences.mapNotNull { reference ->
            val path = reference.path.trim()
            // Paths are trimmed, and empty paths are skipped.
            if (path.isEmpty()) return@mapNotNull null
            val obj = JSONObject().apply {
                put("content", "【文件:${path}】")
            }
            MessagePart(
                type = PartType.DATA.value,
                subType = "biz/x_data_prompt_text",
                data = obj.toString(),
            )
        }
    }

    /** 文本附件转为提示词 Part。 */
    private fun buildAttachmentTextParts(attachments: List<Attachment>): List<MessagePart> {
        // Only attachments of type "text" with a non-blank resolved name become prompt parts.
        return attachments.mapNotNull { attachment ->
            if (resolveTextType(attachment) == null) return@mapNotNull null
            val name = resolveAssetName(attachment).takeIf { it.isNotBlank() } ?: return@mapNotNull null
            val obj = JSONObject().apply {
                put("content", "【文件:${name}】")
            }
            MessagePart(
                type = PartType.DATA.value,
                subType = "biz/x_data_prompt_text",
                data = obj.toString(),
            )
        }
    }

    /**
     * Attachments without a key pair are skipped, and the second entry of the pair is used as the
     * asset id. The attachment's own audit key wins over the model default and is wrapped as a
     * one-element PartExtra. The mention flag is passed as true or null, never false.
     */
    private fun buildUploadParts(payload: UnifiedAgentSubmitPayload, attachments: List<Attachment>): List<MessagePart> {
        val defaultImageTag = payload.selectedModel?.imageAuditKey?.takeIf { it.isNotBlank() }
        val defaultVideoTag = payload.selectedModel?.videoAuditKey?.takeIf { it.isNotBlank() }
        return attachments.mapNotNull { attachment ->
            val keyPair = attachment.attachmentKeyPair() ?: return@mapNotNull null
            val assetId = keyPair.second
            val isMention = attachment.isMention
            when (attachment.type) {
                "image" -> {
                    val tag = attachment.imageAuditKey?.takeIf { it.isNotBlank() } ?: defaultImageTag
                    val data = buildAttachmentJson(attachment, "image", assetId, isMention).toString()
                    MessagePart(
                        PartType.DATA.value,
                        "biz/x_data_upload_image",
                        null,
                        null,
                        null,
                        if (isMention) true else null,
                        null,
                        tag?.let { PartExtra(listOf(it)) },
                        assetId,
                        data,
                    )
                }
                "video" -> {
                    val tag = attachment.videoAuditKey?.takeIf { it.isNotBlank() } ?: defaultVideoTag
                    val data = buildAttachmentJson(attachment, "video", assetId, isMention).toString()
                    MessagePart(
                        PartType.DATA.value,
                        "biz/x_data_upload_video",
                        null,
                        null,
                        null,
                        if (isMention) true else null,
                        null,
                        tag?.let { PartExtra(listOf(it)) },
                        assetId,
                        data,
                    )
                }
                "file", "audio" -> assetId?.let { id ->
                    val fallbackId = payload.selectedModel?.audioAuditKey?.takeIf { it.isNotBlank() }
                    // File and audio attachments need an asset id. The model's audio audit key is
                    // passed as the fallback.
                    attachment.toSubmitPart(id, fallbackId, ::getDocumentCategory)
                }
                else -> null
            }
        }
    }

    /**
     * The parsed replicate asset id takes priority and is written as asset_id. The attachment's id
     * is written as pippit_asset_id only when no parsed id exists.
     */
    private fun buildImitationVideoAsset(payload: UnifiedAgentSubmitPayload, attachment: Attachment?): JSONObject? {
        payload.replicateParseResult?.assetId?.takeIf { it.isNotBlank() }?.let {
            return JSONObject().apply { put("asset_id", it) }
        }
        attachment?.pippitAssetId?.takeIf { it.isNotBlank() }?.let {
            return JSONObject().apply { put("pippit_asset_id", it) }
        }
        return null
    }

    /**
     * With no asset, a share URL alone gives {"video": null, "share_url": ...}. Without both, the
     * result is null and no imitation part is built.
     */
    private fun buildImitationVideoJson(payload: UnifiedAgentSubmitPayload, attachment: Attachment?): JSONObject? {
        buildImitationVideoAsset(payload, attachment)?.let {
            return JSONObject().apply { put("video", it) }
        }
        val shareUrl = payload.replicateParseResult?.shareUrl?.takeIf { it.isNotBlank() } ?: return null
        return JSONObject().apply {
            put("video", JSONObject.NULL)
            put("share_url", shareUrl)
        }
    }

    private fun buildImitationVideoPart(payload: UnifiedAgentSubmitPayload, attachment: Attachment?): MessagePart? {
        val videoId = payload.replicateParseResult?.assetId?.takeIf { it.isNotBlank() }
        val shareUrl = payload.replicateParseResult?.shareUrl?.takeIf { it.isNotBlank() }
        val data = buildImitationVideoJson(payload, attachment) ?: return null
        // 没有仿写解析结果时，才带上附件的 pippit asset id
        val assetId = if (videoId == null && shareUrl == null) {
            attachment?.pippitAssetId?.takeIf { it.isNotBlank() }
        } else {
            null
        }
        return MessagePart(
            PartType.DATA.value,
            "biz/x_data_imitation_video",
            null,
            null,
            null,
            null,
            null,
            null,
            assetId,
            data.toString(),
        )
    }

    /**
     * The value is normalized to lowercase before mapping. For example, "Template" maps to
     * "use_inspiration", and an unknown value such as "feed" maps to "other". When both params and
     * default are blank, the value becomes "input_frame".
     */
    private fun resolveEnterFrom(reportParams: Map<String, String>, defaultEnterFrom: String): String {
        val value = firstNonBlank(reportParams, "enter_from", "entrance_from", "entranceFrom", "enterFrom")
            .ifBlank { defaultEnterFrom }
            .trim()
            .lowercase()
        return when (value) {
            "template", "use_inspiration", "use_template" -> "use_inspiration"
            "", "input_frame" -> "input_frame"
            "creation_page_resource_position",
            "push",
            "other",
            "share",
            "history",
            "generate_task_popup",
            "go_creation",
            "level_up_notification",
            "creation",
            "ai_talking_photo" -> value
            else -> "other"
        }
    }

    private fun booleanToFlag(value: Boolean): String = if (value) "1" else "0"

    /** Puts the value only when the map has no entry for the key, so a caller's value stays. */
    private fun putIfMissing(params: MutableMap<String, String>, key: String, value: String) {
        // An existing entry is kept even if its value is blank.
        if (!params.containsKey(key)) {
            params[key] = value
        }
    }
}
