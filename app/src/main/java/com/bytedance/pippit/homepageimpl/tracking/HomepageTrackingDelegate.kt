/*
 * Turns homepage tracking intents into calls on a HomepageTrackingReporter: handleIntent
 * dispatches each intent either straight to the reporter or to a private helper that builds the
 * event arguments. Exposure ("show") events for banners, cards, prompts and tools are deduplicated
 * against key sets held in this delegate, while clicks skip that check. The home-page-show and
 * tool-more-panel events fire once until reset clears all of this state. Helpers read ids,
 * strategy, source pool, creative and creation types, prompts and scene names out of tracking
 * parameter maps and route data, falling back through several keys and normalizing raw scene
 * spellings into a fixed set of names.
 */
package com.bytedance.pippit.homepageimpl.tracking

import com.bytedance.pippit.homepageapi.model.HomepageAction
import com.bytedance.pippit.homepageapi.model.HomepageInputStateScope
import com.bytedance.pippit.homepageimpl.migration.HomepageToolMigrationGuideTarget
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GCard
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GPrompt
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GTool
import com.bytedance.pippit.inputbox.model.GenerationMode
import java.util.Locale

internal class HomepageTrackingDelegate @JvmOverloads constructor(
    private val reporter: HomepageTrackingReporter = ReportableHomepageTrackingReporter(),
) {

    /**
     * Set by the first reportHomePageShow call, so later shows report nothing until reset.
     */
    private var homePageShown = false
    private var toolMorePanelShown = false
    /**
     * Card keys already reported as exposed; plain card ids and "ranking:<inspirationId>" keys for
     * ranking-session entries share this set, and, like the three sets below, it is emptied only
     * by reset.
     */
    private val exposedCardKeys = LinkedHashSet<String>()
    private val exposedPromptKeys = LinkedHashSet<String>()
    private val exposedToolKeys = LinkedHashSet<String>()
    private val exposedBannerKeys = LinkedHashSet<String>()

    fun handleIntent(intent: HomepageTrackingIntent) {
        when (intent) {
            HomepageTrackingIntent.HomePageShow -> reportHomePageShow()
            HomepageTrackingIntent.RecommendationSwitchClick -> {
                reporter.reportPageView()
            }
            is HomepageTrackingIntent.BannerExposure -> {
                // Exposures pass deduplicate = true, so a banner id seen before is dropped; clicks
                // pass false and are reported every time.
                reportBanner("show", intent.bannerId, intent.rank, deduplicate = true)
            }
            is HomepageTrackingIntent.BannerClick -> {
                reportBanner("click", intent.bannerId, intent.rank, deduplicate = false)
            }
            is HomepageTrackingIntent.CreationRefresh -> {
                // The refresh trigger goes first, and a null background is sent as an empty
                // string.
                reporter.reportEventWithParam(
                    intent.refreshTrigger,
                    intent.background.orEmpty(),
                )
            }
            is HomepageTrackingIntent.CardExposure -> {
                reportCard("show", intent.card, intent.rank, intent.showType, deduplicate = true)
            }
            is HomepageTrackingIntent.CardClick -> {
                reportCard("click", intent.card, intent.rank, "default", deduplicate = false)
            }
            is HomepageTrackingIntent.CardSwitch -> {
                reporter.reportEvent(intent.action)
            }
            is HomepageTrackingIntent.PromptSugExposure -> {
                reportPrompt("show", intent.prompt, intent.rank, deduplicate = true)
            }
            is HomepageTrackingIntent.PromptSugClick -> {
                reportPrompt("click", intent.prompt, intent.rank, deduplicate = false)
            }
            is HomepageTrackingIntent.ToolExposure -> {
                reportTool("show", intent.tool, intent.rank, intent.position, deduplicate = true)
            }
            is HomepageTrackingIntent.ToolClick -> {
                reportTool("click", intent.tool, intent.rank, intent.position, deduplicate = false)
                // After the generic tool event, a second event is sent only for image-design or
                // digital-human tools.
                reportToolSelection(intent.tool)
            }
            HomepageTrackingIntent.ToolMorePanelShow -> reportToolMorePanelShow()
            HomepageTrackingIntent.ScenarioToolMorePanelShow -> reporter.reportPageRefresh()
            is HomepageTrackingIntent.ScenarioToolEntrance -> {
                // The tracking id and mapped tool id come from HomepageScenarioToolTracking, and
                // the rank is sent as its decimal string, so 3 becomes "3".
                reporter.reportEventExtended5(
                    intent.action,
                    HomepageScenarioToolTracking.resolveTrackingId(intent.tool),
                    HomepageScenarioToolTracking.mapToolId(intent.tool.toolId),
                    intent.rank.toString(),
                    intent.position,
                )
            }
            HomepageTrackingIntent.AIGenEntranceShow -> {
                reporter.reportEventWithParam(
                    "show",
                    "",
                )
            }
            is HomepageTrackingIntent.AIGenEntranceClick -> {
                // AGENT maps to an empty string, so the isNotEmpty check below sends nothing for
                // agent-mode clicks.
                val param = when (intent.generateMode) {
                    GenerationMode.IMAGE_GEN -> "image_gen"
                    GenerationMode.VIDEO_GEN -> "video_gen"
                    GenerationMode.AUDIO_GEN -> "audio_gen"
                    GenerationMode.AGENT -> ""
                }
                if (param.isNotEmpty()) {
                    reporter.reportEventWithParam(
                        "click",
                        param,
                    )
                }
            }
            // reportEvent turns a null or blank detail into "", so these events carry an empty
            // detail.
            HomepageTrackingIntent.InputAddMediaClick -> reportEvent("add_media", null)
            is HomepageTrackingIntent.InputModelPanelOpen -> reportModel(intent.modelType)
            HomepageTrackingIntent.InputVoiceStart -> reportEvent("voice_input", null)
            HomepageTrackingIntent.InputVoiceCancel -> reportEvent("voice_input_cancel", null)
            HomepageTrackingIntent.InputVoiceConfirm -> reportEvent("voice_input_confirm", null)
            is HomepageTrackingIntent.GuidePopup -> {
                reporter.reportGuidePopupAction(
                    intent.action,
                    intent.popupType,
                    intent.tabName,
                )
            }
        }
    }

    /**
     * Only the target's placementName is passed to the reporter.
     */
    fun trackMigrationGuide(
        target: HomepageToolMigrationGuideTarget,
    ) {
        reporter.reportTabSwitch(target.placementName)
    }

    /**
     * Public so callers can trigger it directly; the HomePageShow intent routes here as well.
     */
    fun reportHomePageShow() {
        if (homePageShown) return
        homePageShown = true
        reporter.reportPageLeave()
    }

    /**
     * Clears every guard and key set, so the next exposures of the same items are reported again
     * as new.
     */
    fun reset() {
        homePageShown = false
        toolMorePanelShown = false
        exposedCardKeys.clear()
        exposedPromptKeys.clear()
        exposedToolKeys.clear()
        exposedBannerKeys.clear()
    }

    private fun reportBanner(
        action: String,
        bannerId: String,
        rank: Int,
        deduplicate: Boolean,
    ) {
        // add returns false when the id is already present; because deduplicate is checked first,
        // clicks neither read nor fill the set.
        if (deduplicate && !exposedBannerKeys.add(bannerId)) {
            return
        }
        reporter.reportEventWithParamCount(
            action,
            bannerId,
            rank,
        )
    }

    private fun reportCard(
        action: String,
        card: HomepageP1GCard,
        rank: Int,
        showType: String,
        deduplicate: Boolean,
    ) {
        // Ranking cards report their exposure through the ranking session instead.
        val rankingSession = card.action.routeParams.rankingSession
        // For a ranking card only exposures do anything: each entry unseen under
        // "ranking:<inspirationId>" gets updateTitle on the session, and the return skips the
        // ordinary card report for both shows and clicks.
        if (rankingSession != null) {
            if (action == "show") {
                rankingSession.entries.forEach { entry ->
                    if (exposedCardKeys.add("ranking:${entry.inspirationId}")) {
                        rankingSession.updateTitle(
                            action,
                            entry.inspirationId,
                        )
                    }
                }
            }
            return
        }
        // The id is content_id, else creative_id, else card.id, and the same value serves as the
        // dedup key.
        val cardId = cardId(card)
        if (deduplicate && !exposedCardKeys.add(cardId)) {
            return
        }
        val strategyName = cardStrategyName(card)
        // The prompt argument is empty for the marketing_showcase strategy, the normalized action
        // maps "show" to "exposure", and a missing creative type is sent as "".
        reporter.reportDetailedEvent(
            action,
            cardId,
            rank,
            card.title,
            resolvePrompt(card.action, card.trackingParams, strategyName),
            showType,
            normalizeAction(action),
            strategyName,
            cardSourcePool(card),
            cardCreativeType(card).orEmpty(),
            cardCreationType(card),
        )
    }

    private fun reportPrompt(
        action: String,
        prompt: HomepageP1GPrompt,
        rank: Int,
        deduplicate: Boolean,
    ) {
        // A null or blank prompt id falls back to the title, so two prompts with no id and the
        // same title count as one exposure.
        val promptId = prompt.id.takeUnless { it.isNullOrBlank() } ?: prompt.title
        if (deduplicate && !exposedPromptKeys.add(promptId)) {
            return
        }
        reporter.reportEventExtended8(
            action,
            rank.toString(),
            strategyName(prompt.trackingParams),
            sourcePool(prompt.trackingParams),
            promptId,
            prompt.title,
            normalizeAction(action),
            creativeType(prompt.trackingParams).orEmpty(),
        )
    }

    private fun reportTool(
        action: String,
        tool: HomepageP1GTool,
        rank: Int,
        position: String,
        deduplicate: Boolean,
    ) {
        val sceneKey = toolCategory(tool)
        val originScene = toolOrigin(tool)
        // With a blank toolId the key joins scene and title, for example scene "drama" and title
        // "Story" give "drama:Story".
        val toolKey = tool.toolId.takeUnless { it.isNullOrBlank() } ?: "${sceneKey}:${tool.title}"
        if (deduplicate && !exposedToolKeys.add(toolKey)) {
            return
        }
        reporter.reportEventExtended5(
            action,
            sceneKey,
            originScene,
            rank.toString(),
            position,
        )
    }

    private fun reportEvent(
        action: String,
        detail: String?,
    ) {
        reporter.reportTabSwitchWithSource(
            action,
            detail.takeUnless { it.isNullOrBlank() }.orEmpty(),
        )
    }

    private fun reportModel(modelType: String?) {
        // A blank or null model type is sent to reportClickTarget as "auto", and the "set_model"
        // event then carries an empty detail.
        val model = modelType.takeUnless { it.isNullOrBlank() }
        reporter.reportClickTarget(model ?: "auto")
        reportEvent(action = "set_model", detail = model)
    }

    /**
     * Once-only like reportHomePageShow, whereas ScenarioToolMorePanelShow calls reportPageRefresh
     * on every intent.
     */
    private fun reportToolMorePanelShow() {
        if (toolMorePanelShown) return
        toolMorePanelShown = true
        reporter.reportPageRefresh()
    }

    private fun reportToolSelection(tool: HomepageP1GTool) {
        // Image design is checked first, so a tool matching both checks gets only the
        // "select_tool" event.
        when {
            isImageDesignTool(tool) -> reporter.reportEventWithParams3(
                "select_tool",
                "sales_poster",
                "tool_box",
            )
            isDigitalHumanTool(tool) -> reporter.reportEventWithParams3(
                "input_expand",
                "ai_character",
                "tool_box",
            )
        }
    }

    private fun isMarketingTool(tool: HomepageP1GTool): Boolean {
        // A tool needs a non-blank category_id and an initialState, then any one of the marketing
        // scope, a marketing launch context, or an initial_action setting equal to
        // "marketing_creative" ignoring case.
        if (tool.action.routeParams.rawParams["category_id"].isNullOrBlank()) {
            return false
        }
        val initialState = tool.action.initialState ?: return false
        return initialState.inputStateScope == HomepageInputStateScope.MARKETING ||
            initialState.marketingCreativeLaunchContext != null ||
            initialState.settings["initial_action"]?.equals("marketing_creative", ignoreCase = true) == true
    }

    private fun cardId(card: HomepageP1GCard): String =
        card.trackingParams.firstNonBlank("content_id", "creative_id") ?: card.id

    private fun cardCreationType(card: HomepageP1GCard): String =
        creationType(card.trackingParams)

    private fun creationType(trackingParams: Map<String, String>): String {
        // The value is trimmed and lowercased first, so " Image_Only " gives "image_only"; a
        // missing or any other value gives "unknown".
        return when (trackingParams.firstNonBlank(EXTRA_KEY_CREATION_TYPE)?.trim()?.lowercase(Locale.ROOT)) {
            "image_only" -> "image_only"
            "contains_video" -> "contains_video"
            else -> "unknown"
        }
    }

    private fun strategyName(trackingParams: Map<String, String>): String {
        // strategy_name wins over creative_strategy_name; with neither present the result is "".
        return trackingParams.firstNonBlank("strategy_name", "creative_strategy_name").orEmpty()
    }

    private fun cardStrategyName(card: HomepageP1GCard): String = strategyName(card.trackingParams)

    private fun sourcePool(trackingParams: Map<String, String>): String {
        return trackingParams.firstNonBlank("source_pool", "source").orEmpty()
    }

    private fun cardSourcePool(card: HomepageP1GCard): String = sourcePool(card.trackingParams)

    private fun cardCreativeType(card: HomepageP1GCard): String? = creativeType(card.trackingParams)

    private fun creativeType(trackingParams: Map<String, String>): String? {
        return trackingParams.firstNonBlank("creative_type")
    }

    private fun toolCategory(tool: HomepageP1GTool): String {
        // Only an "integrated_agent" scene survives from sceneId, for example "Unified-Agent"
        // normalizes to it; any other or missing scene falls back to toolSceneKey.
        val rawCategory = tool.action.routeParams.sceneId
            ?: tool.action.initialState?.sceneId
        val normalized = rawCategory?.normalizeScene()
        return if (normalized == "integrated_agent") {
            normalized
        } else {
            toolSceneKey(tool)
        }
    }

    private fun toolOrigin(tool: HomepageP1GTool): String {
        // Marketing tools are always reported with origin "marketing_agent", ahead of any
        // origin_scene_id parameter.
        if (isMarketingTool(tool)) {
            return "marketing_agent"
        }
        return tool.action.routeParams.rawParams.firstNonBlank("origin_scene_id")
            ?.normalizeScene()
            ?: toolSceneKey(tool)
    }

    private fun isImageDesignTool(tool: HomepageP1GTool): Boolean {
        return equalsTrimmedIgnoreCase(tool.toolId, "ai_image_design") ||
            equalsTrimmedIgnoreCase(tool.action.actionId, "ai_image_design")
    }

    private fun isDigitalHumanTool(tool: HomepageP1GTool): Boolean {
        // Besides the two id checks, a scene key of "ai_character" also matches, which
        // normalizeScene yields for any scene containing digital_human.
        return equalsTrimmedIgnoreCase(tool.toolId, "digital_human") ||
            equalsTrimmedIgnoreCase(tool.action.actionId, "digital_human") ||
            toolSceneKey(tool) == "ai_character"
    }

    private fun toolSceneKey(tool: HomepageP1GTool): String {
        // The tracking keys are tried in order before initialState's sceneId and taskType, then
        // toolId; the result is normalized again, which leaves normalized names unchanged, and a
        // blank toolId ends up as "unknown".
        val rawScene = tool.trackingParams.firstNonBlank("edit_type", "scene_id", "task_type")
            ?: tool.action.initialState?.sceneId?.normalizeScene()
            ?: tool.action.initialState?.taskType?.normalizeScene()
            ?: tool.toolId
        return rawScene.normalizeScene()
    }

    /**
     * Any action other than "show" and "click" is passed through unchanged.
     */
    private fun normalizeAction(action: String): String {
        return when (action) {
            "show" -> "exposure"
            "click" -> "click"
            else -> action
        }
    }

    // Maps the many raw scene spellings onto the tracking scene names.
    private fun String.normalizeScene(): String {
        // Branches are tried top to bottom and the first match wins, so "smart-video-poster"
        // becomes "smart_video_poster" and maps to "smart_ad_edit", not "sales_poster".
        val normalized = trim().lowercase(Locale.ROOT).replace("-", "_")
        return when {
            normalized == "video_part" ||
                normalized.contains("instant_video") ||
                normalized.contains("immersive_short_video") -> "instant_video"
            normalized.contains("short_drama") ||
                normalized == "drama" -> "drama"
            normalized.contains("smart_ad") ||
                normalized.contains("smart_video") ||
                normalized == "video" -> "smart_ad_edit"
            normalized.contains("ai_character") || normalized.contains("digital_human") -> "ai_character"
            normalized.contains("sales_poster") ||
                normalized.contains("image_design") ||
                normalized.contains("poster") -> "sales_poster"
            normalized.contains("talking_photo") || normalized.contains("photo_talk") -> "ai_talking_photo"
            normalized.contains("montage") ||
                normalized.contains("one_take") ||
                normalized.contains("one_shot") ||
                normalized.contains("frame") -> "montage_model"
            normalized.contains("moving_photo") ||
                normalized.contains("photo_move") ||
                normalized.contains("photo_motion") ||
                normalized.contains("dreamactor") -> "ai_moving_photo"
            normalized.contains("vidu") -> "vidu_template"
            normalized.contains("integrated_agent") || normalized.contains("unified_agent") -> "integrated_agent"
            // Only reached when no keyword matched, so an empty or all-space input gives "unknown"
            // while other unmatched names are returned normalized.
            normalized.isBlank() -> "unknown"
            else -> normalized
        }
    }

    private fun resolvePrompt(
        action: HomepageAction,
        trackingParams: Map<String, String>,
        strategyName: String,
    ): String {
        // Hyphens and case are ignored here, so "Marketing-Showcase" also sends an empty prompt.
        if (strategyName.trim().replace('-', '_').equals("marketing_showcase", ignoreCase = true)) {
            return ""
        }
        // The initial state's prompt is preferred; only when it is null or blank is the "prompt"
        // tracking parameter used, defaulting to "".
        return action.initialState?.prompt?.takeUnless { it.isNullOrBlank() }
            ?: trackingParams.firstNonBlank("prompt").orEmpty()
    }

    private fun equalsTrimmedIgnoreCase(value: String, keyword: String): Boolean {
        // Only the value is trimmed, so the keyword must already be in its trimmed form.
        return value.trim().equals(keyword, ignoreCase = true)
    }

    private fun Map<String, String>.firstNonBlank(vararg keys: String): String? {
        // Keys are checked in the order given and the first non-blank value is returned untrimmed;
        // missing keys, or an empty map, give null.
        keys.forEach { key ->
            val value = get(key)
            if (!value.isNullOrBlank()) {
                return value
            }
        }
        return null
    }

    private companion object {
        const val EXTRA_KEY_CREATION_TYPE = "creation_type"
    }
}
