/*
 * Turns homepage route parameters from reflow launches into one canonical set of fields and keys.
 * The injected source mappers run in order, and each mapper sees the raw parameters overlaid with
 * the patch gathered so far. Each routing field is then resolved by preferring the typed value in
 * HomepageRouteParams, then the patch, then the first non-blank alias key in the merged raw map.
 * From those fields the code derives a source kind and a fallback reason. Canonical snake_case
 * keys are written back only where they are blank, and copied params and context are returned. No
 * state is kept between calls apart from the mapper list.
 */
package com.bytedance.pippit.homepageimpl.reflow

import com.bytedance.pippit.homepageapi.model.HomepageFallbackReason
import com.bytedance.pippit.homepageapi.model.HomepageRouteContext
import com.bytedance.pippit.homepageapi.model.HomepageRouteParams

/**
 * Mapper order matters: the template mapper runs before the tab mapper, so the tab mapper already
 * sees whatever raw keys the template mapper's patch added.
 */
internal class HomepageReflowNormalizer(
    private val sourceMappers: List<HomepageReflowSourceMapper> = listOf(
        HomepageTemplateReflowSourceMapper,
        HomepageTabReflowSourceMapper,
    ),
) {
    fun normalize(
        params: HomepageRouteParams,
        context: HomepageRouteContext,
    ): HomepageNormalizedReflow {
        val raw = params.rawParams
        // Patches are folded with merge, and raw + patch.rawParams lets a patch entry replace an
        // original raw value under the same key, because the right-hand map wins in Kotlin's map
        // plus.
        var patch = HomepageReflowPatch.empty
        sourceMappers.forEach { mapper ->
            patch = patch.merge(
                mapper.map(
                    HomepageReflowSourceInput(
                        params = params,
                        context = context,
                        rawParams = raw + patch.rawParams,
                    ),
                ),
            )
        }
        val effectiveRaw =
            raw + patch.rawParams

        // Precedence is the typed param, then the mapper patch, then the raw "action" key; blank
        // strings count as absent at every step.
        val action = params.action.trimToNull()
            ?: patch.action.trimToNull()
            ?: effectiveRaw.firstValue(actionKeys)
        val templateId = effectiveRaw.firstValue(templateIdKeys)
        // workId and generateId fall back on each other. If nothing carries a generate id but raw
        // has resource_identity=r1, then workId is null and generateId becomes r1.
        val workId = effectiveRaw.firstValue(itemIdKeys)
            ?: params.generateId.trimToNull()
        val resourceId = effectiveRaw.firstValue(resourceIdKeys)
        val toolId = effectiveRaw.firstValue(toolIdKeys)
            ?: firstToolId(effectiveRaw)
        val taskType = params.taskType.trimToNull()
            ?: effectiveRaw.firstValue(taskTypeKeys)
        val homeInputType = params.homeInputType.trimToNull()
            ?: effectiveRaw.firstValue(homeInputTypeKeys)
        // When no scene id is given, the tool id stands in, which may itself come from the lowest
        // indexed tools entry.
        val sceneId = params.sceneId.trimToNull()
            ?: effectiveRaw.firstValue(sceneIdKeys)
            ?: toolId
        val generateId = params.generateId.trimToNull()
            ?: workId ?: resourceId
        val channel = params.channel.trimToNull()
            ?: effectiveRaw.firstValue(channelKeys)
        // tab_key is used as the child tab only for tab actions. For example, action " Open_Tab "
        // with tab_key=home gives childTab "home", while action "share" leaves it null.
        val childTab = params.childTab.trimToNull()
            ?: patch.childTab.trimToNull()
            ?: effectiveRaw.firstValue(childTabKeys)
            ?: effectiveRaw.firstValue(tabKeyKeys).takeIf { isTabValue(action) }
        val videoParseLink = params.videoParseLink.trimToNull()
            ?: effectiveRaw.firstValue(videoParseLinkKeys)

        val anchorApp = effectiveRaw.firstValue(anchorAppKeys)
        val shareType = effectiveRaw.firstValue(shareTypeKeys)
        val shareFrom = effectiveRaw.firstValue(shareFromKeys)
        val sourceKind = classifySource(
            templateId = templateId,
            workId = workId,
            resourceId = resourceId,
            anchorApp = anchorApp,
            shareType = shareType,
            shareFrom = shareFrom,
            rawParams = effectiveRaw,
        )
        val fallbackReason = resolveFallbackReason(
            sourceKind = sourceKind,
            source = context.source,
            action = action,
            taskType = taskType,
            homeInputType = homeInputType,
            videoParseLink = videoParseLink,
            generateId = generateId,
            channel = channel,
            childTab = childTab,
            rawParams = effectiveRaw,
        )

        // putIfBlank keeps any non-blank value already in the map. So if raw has action=x and
        // params.action is y, the returned params say y while the raw map still says x.
        val mutableRaw = effectiveRaw.toMutableMap()
        mutableRaw.putIfBlank("action", action)
        mutableRaw.putIfBlank("channel", channel)
        mutableRaw.putIfBlank("child_tab", childTab)
        mutableRaw.putIfBlank("tab_key", effectiveRaw.firstValue(tabKeyKeys))
        mutableRaw.putIfBlank("scene_id", sceneId)
        // task_type falls back to the home input type when no task type was resolved.
        mutableRaw.putIfBlank("task_type", taskType ?: homeInputType)
        mutableRaw.putIfBlank("home_input_type", homeInputType)
        mutableRaw.putIfBlank("video_parse_link", videoParseLink)
        mutableRaw.putIfBlank("generate_id", generateId)
        mutableRaw.putIfBlank("template_id", templateId)
        mutableRaw.putIfBlank("work_id", workId)
        mutableRaw.putIfBlank("generate_item_id", resourceId)
        mutableRaw.putIfBlank("tool_id", toolId)
        mutableRaw.putIfBlank("tab_name", effectiveRaw.firstValue(tabNameKeys))
        mutableRaw.putIfBlank("page_from", effectiveRaw.firstValue(pageFromKeys))
        mutableRaw.putIfBlank("enter_from", effectiveRaw.firstValue(enterFromKeys))
        mutableRaw.putIfBlank("entrance_from", effectiveRaw.firstValue(entranceFromKeys))
        mutableRaw.putIfBlank("anchor_app", anchorApp)
        mutableRaw.putIfBlank("share_type", shareType)
        mutableRaw.putIfBlank("share_from", shareFrom)
        mutableRaw.putIfBlank("source_kind", sourceKind.rawValue)
        if (fallbackReason != HomepageFallbackReason.NONE) {
            // The key is written only when there is a real reason, as the lowercased enum name,
            // for example "missing_required_params".
            mutableRaw.putIfBlank("reflow_fallback_reason", fallbackReason.name.lowercase())
        }
        val normalizedRaw = mutableRaw.toMap()
        // A trimmed enterFrom from the context is kept; otherwise the normalized enter_from is
        // used, or an empty string. Normalized keys override rawQuery entries with the same name,
        // and reportParams receives only the whitelisted report keys.
        val normalizedContext = context.copy(
            enterFrom = context.enterFrom.trimToNull()
                ?: normalizedRaw["enter_from"].orEmpty(),
            rawQuery = context.rawQuery + normalizedRaw,
            reportParams = context.reportParams + filterRouteParams(normalizedRaw),
        )

        return HomepageNormalizedReflow(
            params = params.copy(
                channel = channel,
                action = action,
                taskType = taskType,
                sceneId = sceneId,
                homeInputType = homeInputType,
                videoParseLink = videoParseLink,
                childTab = childTab,
                generateId = generateId,
                rawParams = normalizedRaw,
            ),
            context = normalizedContext,
            sourceKind = sourceKind,
            fallbackReason = fallbackReason,
        )
    }

    /**
     * Branch order decides ties. With both template_id and item_id present the result is TEMPLATE,
     * and with item_id and anchor_app present it is SHARE_WORK. ORGANIC is returned only when the
     * merged raw map is completely empty.
     */
    private fun classifySource(
        templateId: String?,
        workId: String?,
        resourceId: String?,
        anchorApp: String?,
        shareType: String?,
        shareFrom: String?,
        rawParams: Map<String, String>,
    ): HomepageReflowSourceKind = when {
        !templateId.isNullOrBlank() -> HomepageReflowSourceKind.TEMPLATE
        shareType.equals("template_share", ignoreCase = true) ->
            HomepageReflowSourceKind.TEMPLATE
        shareFrom.equals("inspiration", ignoreCase = true) ->
            HomepageReflowSourceKind.TEMPLATE
        !workId.isNullOrBlank() -> HomepageReflowSourceKind.SHARE_WORK
        !resourceId.isNullOrBlank() -> HomepageReflowSourceKind.SHARE_WORK
        shareType.equals("generate_item_share", ignoreCase = true) ->
            HomepageReflowSourceKind.SHARE_WORK
        !anchorApp.isNullOrBlank() -> HomepageReflowSourceKind.ANCHOR
        rawParams.isEmpty() -> HomepageReflowSourceKind.ORGANIC
        else -> HomepageReflowSourceKind.UNKNOWN
    }

    private fun resolveFallbackReason(
        sourceKind: HomepageReflowSourceKind,
        source: String?,
        action: String?,
        taskType: String?,
        homeInputType: String?,
        videoParseLink: String?,
        generateId: String?,
        channel: String?,
        childTab: String?,
        rawParams: Map<String, String>,
    ): HomepageFallbackReason {
        // Any non-blank routing field means the route can be served, so no fallback is recorded.
        val hasMeaningfulRoute = listOf(
            action,
            taskType,
            homeInputType,
            videoParseLink,
            generateId,
            channel,
            childTab,
        ).any { value -> !value.isNullOrBlank() }
        // An empty raw map is treated as a plain launch rather than as missing parameters.
        if (hasMeaningfulRoute || rawParams.isEmpty()) return HomepageFallbackReason.NONE

        return when {
            sourceKind == HomepageReflowSourceKind.TEMPLATE ->
                HomepageFallbackReason.MISSING_REQUIRED_PARAMS
            sourceKind == HomepageReflowSourceKind.SHARE_WORK ->
                HomepageFallbackReason.MISSING_REQUIRED_PARAMS
            sourceKind == HomepageReflowSourceKind.ANCHOR ->
                HomepageFallbackReason.MISSING_REQUIRED_PARAMS
            // For a source with no recognised kind, missing parameters are flagged only when the
            // launch came through PUSH, SCHEMA or TAB_QUERY; any other launch reports NONE.
            isSchemaLaunch(source) -> HomepageFallbackReason.MISSING_REQUIRED_PARAMS
            else -> HomepageFallbackReason.NONE
        }
    }

    /**
     * The comparison is case-insensitive, and a null source matches none of the three values.
     */
    private fun isSchemaLaunch(source: String?): Boolean {
        return source.equals("PUSH", ignoreCase = true) ||
            source.equals("SCHEMA", ignoreCase = true) ||
            source.equals("TAB_QUERY", ignoreCase = true)
    }

    /**
     * Copies eight fixed report keys with trimmed values and drops blank ones, so routing keys
     * never reach reportParams.
     */
    private fun filterRouteParams(raw: Map<String, String>): Map<String, String> {
        val next = mutableMapOf<String, String>()
        raw["tab_name"].trimToNull()?.let { value -> next["tab_name"] = value }
        raw["page_from"].trimToNull()?.let { value -> next["page_from"] = value }
        raw["enter_from"].trimToNull()?.let { value -> next["enter_from"] = value }
        raw["entrance_from"].trimToNull()?.let { value -> next["entrance_from"] = value }
        raw["current_page"].trimToNull()?.let { value -> next["current_page"] = value }
        raw["edit_type"].trimToNull()?.let { value -> next["edit_type"] = value }
        raw["enter_method"].trimToNull()?.let { value -> next["enter_method"] = value }
        raw["from_page"].trimToNull()?.let { value -> next["from_page"] = value }
        return next.toMap()
    }

    private fun isTabValue(action: String?): Boolean {
        val normalized = action.trimToNull()?.lowercase()
        return normalized == "tab" || normalized == "open_tab"
    }

    // Value of the lowest-indexed "tools[N].id" / "tools.N.id" entry.
    private fun firstToolId(rawParams: Map<String, String>): String? {
        // A key must match a pattern entirely, and the index must parse as an Int, so an index
        // that overflows Int is ignored. Trimming happens after the entry is chosen, so a blank
        // value at the lowest index yields null instead of falling through to the next index.
        return rawParams.entries
            .mapNotNull { (key, value) ->
                val index = toolIdPatterns.firstNotNullOfOrNull { pattern ->
                    pattern.matchEntire(key)?.groupValues?.getOrNull(1)?.toIntOrNull()
                } ?: return@mapNotNull null
                index to value
            }
            .sortedBy { pair -> pair.first }
            .firstOrNull()
            ?.second
            .trimToNull()
    }

    /**
     * Keys are tried in list order, and blank values are skipped. With child_tab=" " and
     * childTab="ai" the result is "ai".
     */
    private fun Map<String, String>.firstValue(keys: List<String>): String? {
        return keys.asSequence()
            .map { key -> this[key].trimToNull() }
            .firstOrNull { value -> value != null }
    }

    /**
     * Blank input, including whitespace only, becomes null, which lets the ?: chains in normalize
     * skip it.
     */
    private fun String?.trimToNull(): String? = this
        ?.trim()
        ?.takeIf { value -> value.isNotEmpty() }

    /**
     * A blank or null value never writes, while an existing blank entry is overwritten with the
     * trimmed value.
     */
    private fun MutableMap<String, String>.putIfBlank(key: String, value: String?) {
        val normalized = value.trimToNull() ?: return
        if (this[key].isNullOrBlank()) {
            this[key] = normalized
        }
    }

    private companion object {
        private val actionKeys = listOf("action")
        private val channelKeys = listOf("channel")
        private val childTabKeys = listOf("child_tab", "childTab")
        private val tabKeyKeys = listOf("tab_key", "tabKey")
        private val sceneIdKeys = listOf("scene_id", "sceneId")
        private val homeInputTypeKeys = listOf("home_input_type", "homeInputType")
        private val videoParseLinkKeys = listOf("video_parse_link", "videoParseLink")
        private val templateIdKeys = listOf(
            "inspiration_id",
            "inspirationId",
            "template_id",
            "templateId",
            "sample_drama_script_id",
            "sampleDramaScriptId",
        )
        private val itemIdKeys = listOf("item_id", "itemId", "generate_id", "generateId", "work_id", "workId")
        private val resourceIdKeys = listOf("resource_identity", "resourceIdentity", "generate_item_id", "generateItemId")
        /**
         * "tools[].id" is looked up as a literal key; indexed keys are handled by firstToolId.
         */
        private val toolIdKeys = listOf("placement_name", "placementName", "tool_id", "toolId", "tools[].id")
        /**
         * Because edit_type and home_input_type are aliases here, taskType can end up holding the
         * same value as homeInputType.
         */
        private val taskTypeKeys = listOf("task_type", "taskType", "edit_type", "editType", "home_input_type", "homeInputType")
        private val tabNameKeys = listOf("tab_name", "tabName", "reportParams.tabName", "report_params.tab_name")
        private val pageFromKeys = listOf("page_from", "pageFrom", "reportParams.pageFrom", "report_params.page_from")
        /**
         * "source" comes first, so a raw source value takes priority over enter_from when filling
         * enter_from.
         */
        private val enterFromKeys = listOf("source", "enter_from", "enterFrom", "reportParams.enterFrom", "report_params.enter_from")
        private val entranceFromKeys = listOf("entrance_from", "entranceFrom", "reportParams.entranceFrom", "report_params.entrance_from")
        private val anchorAppKeys = listOf("anchor_app", "anchorApp")
        private val shareTypeKeys = listOf("share_type", "shareType")
        private val shareFromKeys = listOf("share_from", "shareFrom")
        /**
         * Both the bracket form tools[3].id and the dotted form tools.3.id capture the index as
         * group 1.
         */
        private val toolIdPatterns = listOf(
            Regex("tools\\[(\\d+)]\\.id"),
            Regex("tools\\.(\\d+)\\.id"),
        )
    }
}
