/*
 * Turns homepage entry parameters into one routing decision: where to go, plus the payload that
 * target needs. resolveParams first hands the raw params to HomepageReflowNormalizer, then builds
 * a HomepageAction from the normalized params, using an explicit action name if one is given and
 * otherwise inferring it from the fields that are present. resolveAction then sends the action to
 * a per-type route method. Each route method checks the fields it needs and returns either a
 * target-specific decision or a FALLBACK decision with a reason. Every decision is assembled by
 * buildDecision, so all of them carry the action id and type, the tracking params, the raw params
 * and the ranking session.
 */
package com.bytedance.pippit.homepageimpl.router

import com.bytedance.pippit.homepageapi.model.HomepageAction
import com.bytedance.pippit.homepageapi.model.HomepageActionType
import com.bytedance.pippit.homepageapi.model.HomepageFallbackReason
import com.bytedance.pippit.homepageapi.model.HomepageIndependentLynxChannel
import com.bytedance.pippit.homepageapi.model.HomepageInitialState
import com.bytedance.pippit.homepageapi.model.HomepageRouteContext
import com.bytedance.pippit.homepageapi.model.HomepageRouteDecision
import com.bytedance.pippit.homepageapi.model.HomepageRouteParams
import com.bytedance.pippit.homepageapi.model.HomepageRouteTarget
import com.bytedance.pippit.homepageimpl.reflow.HomepageReflowNormalizer

internal class HomepageRouteResolver(
    private val reflowNormalizer: HomepageReflowNormalizer = HomepageReflowNormalizer(),
) {
    /**
     * The when covers each HomepageActionType branch, so adding an enum constant forces a new
     * branch here. NOOP and UNSUPPORTED are answered directly without any parameter checks.
     */
    fun resolveAction(action: HomepageAction, context: HomepageRouteContext): HomepageRouteDecision =
        when (action.actionType) {
            HomepageActionType.OPEN_LYNX_CHILD -> routeIndependentLynx(action, context)
            HomepageActionType.OPEN_DEEP_LINK -> routeDeepLink(action, context)
            HomepageActionType.OPEN_INPUT_PANEL -> routeInputPanel(action, context)
            HomepageActionType.OPEN_WEB -> routeWeb(action, context)
            HomepageActionType.OPEN_NATIVE_ROUTE -> routeNativeRoute(action, context)
            HomepageActionType.OPEN_TAB -> routeTab(action, context)
            HomepageActionType.OPEN_RESULT -> routeResult(action, context)
            HomepageActionType.NOOP -> buildDecision(
                action = action,
                context = context,
                target = HomepageRouteTarget.NOOP
            )

            HomepageActionType.UNSUPPORTED -> buildFallbackDecision(
                action = action,
                context = context,
                reason = HomepageFallbackReason.UNSUPPORTED_ACTION
            )
        }

    fun resolveParams(
        params: HomepageRouteParams,
        context: HomepageRouteContext,
    ): HomepageRouteDecision {
        // The normalizer may rewrite both the params and the context, so every later step uses
        // normalizedPayload and never the original arguments.
        val normalizedPayload = reflowNormalizer.normalize(params, context)
        // The action is built even when a fallback follows, so the fallback decision still records
        // which action id and type were requested.
        val action = buildAction(normalizedPayload.params)
        return if (normalizedPayload.fallbackReason != HomepageFallbackReason.NONE) {
            buildFallbackDecision(
                action = action,
                context = normalizedPayload.context,
                reason = normalizedPayload.fallbackReason
            )
        } else {
            resolveAction(action, normalizedPayload.context)
        }
    }

    private fun buildAction(params: HomepageRouteParams): HomepageAction {
        // Trimming and lowercasing apply only to matching. Known names keep the caller's raw
        // spelling as actionId: " Web " matches "web" but yields actionId " Web ". A blank action
        // becomes "" after trimming, which no name matches, so it ends as UNSUPPORTED with
        // actionId "".
        val explicitAction = params.action?.trim()?.lowercase()
        if (explicitAction != null) {
            return buildActionForType(params, explicitAction) ?: HomepageAction(
                actionId = explicitAction,
                actionType = HomepageActionType.UNSUPPORTED,
                routeParams = params,
                trackingParams = stripEntryParams(params),
            )
        }

        // Without an explicit action, the type is inferred by a fixed priority: task type, then
        // video parse link, then generate id, then channel or child tab. For example, params with
        // both a task type and a videoParseLink open the input panel, and the link rides along in
        // the initial state.
        val trackingParams = stripEntryParams(params)
        val taskType = HomepageInputTaskTypes.normalizeTaskType(
            taskType = params.taskType ?: params.homeInputType
        )
        // A task type that normalizes to null or blank falls through to the next check instead of
        // opening an empty input panel.
        if (!taskType.isNullOrBlank()) {
            return HomepageAction(
                actionId = params.action ?: "input_panel",
                actionType = HomepageActionType.OPEN_INPUT_PANEL,
                routeParams = params,
                initialState = HomepageInitialState(
                    taskType = taskType,
                    sceneId = params.sceneId,
                    videoParseLink = params.videoParseLink,
                    generateId = params.generateId,
                    trackingParams = trackingParams,
                ),
                trackingParams = trackingParams,
            )
        }

        if (!params.videoParseLink.isNullOrBlank()) {
            return HomepageAction(
                actionId = params.action ?: "web",
                actionType = HomepageActionType.OPEN_WEB,
                routeParams = params,
                url = params.videoParseLink,
                trackingParams = trackingParams,
            )
        }

        if (!params.generateId.isNullOrBlank()) {
            return HomepageAction(
                actionId = params.action ?: "result",
                actionType = HomepageActionType.OPEN_RESULT,
                routeParams = params,
                generateId = params.generateId,
                trackingParams = trackingParams,
            )
        }

        // channel takes precedence over childTab, and only a null channel defers to childTab. An
        // empty channel is kept and then fails the blank check below.
        val channel = params.channel ?: params.childTab
        if (!channel.isNullOrBlank()) {
            return HomepageAction(
                actionId = params.action ?: channel,
                actionType = HomepageActionType.OPEN_LYNX_CHILD,
                routeParams = params,
                lynxChannel = channel,
                trackingParams = trackingParams,
            )
        }

        return HomepageAction(
            actionId = params.action ?: "unsupported",
            actionType = HomepageActionType.UNSUPPORTED,
            routeParams = params,
            trackingParams = trackingParams,
        )
    }

    private fun buildActionForType(
        params: HomepageRouteParams,
        explicitAction: String,
    ): HomepageAction? {
        // This is reached only when params.action is non-null, so every `params.action ?: ...`
        // below resolves to the caller's raw action string. The match is on the trimmed,
        // lowercased form. Names that match nothing return null, and the caller turns that into
        // UNSUPPORTED.
        val trackingParams = stripEntryParams(params)
        return when (explicitAction) {
            "input_panel",
            "open_input_panel",
            -> HomepageAction(
                actionId = params.action ?: "input_panel",
                actionType = HomepageActionType.OPEN_INPUT_PANEL,
                routeParams = params,
                initialState = HomepageInitialState(
                    taskType = HomepageInputTaskTypes.normalizeTaskType(
                        taskType = params.taskType ?: params.homeInputType
                    ),
                    sceneId = params.sceneId,
                    videoParseLink = params.videoParseLink,
                    generateId = params.generateId,
                    trackingParams = trackingParams,
                ),
                trackingParams = trackingParams,
            )

            "web",
            "open_web",
            -> HomepageAction(
                actionId = params.action ?: "web",
                actionType = HomepageActionType.OPEN_WEB,
                routeParams = params,
                url = params.videoParseLink,
                trackingParams = trackingParams,
            )

            "deep_link",
            "open_deep_link",
            -> HomepageAction(
                actionId = params.action ?: "deep_link",
                actionType = HomepageActionType.OPEN_DEEP_LINK,
                routeParams = params,
                url = params.rawParams["legacy_deeplink_schema"] ?: params.videoParseLink,
                trackingParams = trackingParams,
            )

            "native_route",
            "open_native_route",
            -> HomepageAction(
                actionId = params.action ?: "native_route",
                actionType = HomepageActionType.OPEN_NATIVE_ROUTE,
                routeParams = params,
                trackingParams = trackingParams,
            )

            "open_skill_detail",
            -> HomepageAction(
                actionId = "open_skill_detail",
                actionType = HomepageActionType.OPEN_NATIVE_ROUTE,
                routeParams = params,
                trackingParams = trackingParams,
            )

            "open_tab",
            "tab",
            -> HomepageAction(
                actionId = params.action ?: "tab",
                actionType = HomepageActionType.OPEN_TAB,
                routeParams = params,
                tabKey = params.childTab,
                trackingParams = trackingParams,
            )

            "open_lynx_child",
            "lynx_child",
            -> HomepageAction(
                actionId = params.action ?: "",
                actionType = HomepageActionType.OPEN_LYNX_CHILD,
                routeParams = params,
                lynxChannel = params.channel ?: params.childTab,
                trackingParams = trackingParams,
            )

            "result",
            "open_result",
            -> HomepageAction(
                actionId = params.action ?: "result",
                actionType = HomepageActionType.OPEN_RESULT,
                routeParams = params,
                generateId = params.generateId,
                trackingParams = trackingParams,
            )

            "noop" -> HomepageAction(
                actionId = params.action ?: "noop",
                actionType = HomepageActionType.NOOP,
                routeParams = params,
                trackingParams = trackingParams,
            )

            else -> null
        }
    }

    // Keeps only the entry keys of the raw params as tracking params.
    private fun stripEntryParams(params: HomepageRouteParams): Map<String, String> =
        params.rawParams.filterKeys { it == "entry_id" || it == "entry_source" }

    /**
     * The channel comes from the action first, then from the route params' channel, then from
     * childTab, so actions built from explicit names and inferred actions resolve the same way.
     */
    private fun routeIndependentLynx(
        action: HomepageAction,
        context: HomepageRouteContext,
    ): HomepageRouteDecision {
        val channel = action.lynxChannel ?: action.routeParams.channel ?: action.routeParams.childTab
        return when {
            channel.isNullOrBlank() -> buildFallbackDecision(
                action = action,
                context = context,
                reason = HomepageFallbackReason.MISSING_REQUIRED_PARAMS
            )

            // This check runs before the membership test, so "pippit_home" always falls back with
            // LEGACY_HOME_CHANNEL, even if it were listed among the independent channel names.
            channel == "pippit_home" -> buildFallbackDecision(
                action = action,
                context = context,
                reason = HomepageFallbackReason.LEGACY_HOME_CHANNEL
            )

            // A channel outside the registered names can still open as independent Lynx when it
            // qualifies as an image-agent channel.
            channel in HomepageIndependentLynxChannel.channelNames || isImageAgentChannel(
                action,
                channel
            ) -> buildDecision(
                action = action,
                context = context,
                target = HomepageRouteTarget.INDEPENDENT_LYNX,
                lynxChannel = channel
            )

            else -> buildFallbackDecision(
                action = action,
                context = context,
                reason = HomepageFallbackReason.UNSUPPORTED_CHANNEL
            )
        }
    }

    /**
     * Returns true only for the exact channel "pippit_image_agent" with an edit_type raw param of
     * exactly "sales_poster" or "ai_background". The comparison is case-sensitive and untrimmed,
     * so "Sales_Poster" returns false.
     */
    private fun isImageAgentChannel(action: HomepageAction, channel: String): Boolean {
        if (channel != "pippit_image_agent") {
            return false
        }
        return when (action.routeParams.rawParams["edit_type"]) {
            "sales_poster",
            "ai_background",
            -> true

            else -> false
        }
    }

    /**
     * Reached only from routeNativeRoute for the "open_skill_detail" action. The skill id is not
     * copied into the decision; the target reads it from the raw params that buildDecision passes
     * through.
     */
    private fun routeSkillDetail(
        action: HomepageAction,
        context: HomepageRouteContext,
    ): HomepageRouteDecision {
        val skillId = action.routeParams.rawParams["skill_id"]?.trim()
        val source = action.routeParams.rawParams["source"]?.trim()
        return when {
            // skill_id is trimmed before the emptiness check, so a whitespace-only id counts as
            // missing.
            skillId.isNullOrEmpty() -> buildFallbackDecision(
                action = action,
                context = context,
                reason = HomepageFallbackReason.MISSING_REQUIRED_PARAMS
            )

            // After trimming, source must equal "HomepageCard" exactly. A missing source gives
            // null, which fails this test and yields INVALID_PAYLOAD, not MISSING_REQUIRED_PARAMS.
            source != "HomepageCard" -> buildFallbackDecision(
                action = action,
                context = context,
                reason = HomepageFallbackReason.INVALID_PAYLOAD
            )

            else -> buildDecision(
                action = action,
                context = context,
                target = HomepageRouteTarget.SKILL_DETAIL
            )
        }
    }

    private fun routeInputPanel(
        action: HomepageAction,
        context: HomepageRouteContext,
    ): HomepageRouteDecision {
        val routeParams = action.routeParams
        // This task type is derived from the route params. It decides whether legacy individual
        // settings are extracted, and it fills in when the initial state carries no usable task
        // type.
        val taskType = HomepageInputTaskTypes.normalizeTaskType(
            taskType = routeParams.taskType ?: routeParams.homeInputType
        )
        // An initial state already built in buildAction is reused. Only actions without one get a
        // state rebuilt from the route params.
        val initialState = action.initialState ?: HomepageInitialState(
            taskType = taskType,
            sceneId = routeParams.sceneId,
            videoParseLink = routeParams.videoParseLink,
            generateId = routeParams.generateId,
            trackingParams = action.trackingParams,
        )

        val rawParams = routeParams.rawParams
        // Settings are collected from the raw query first. Then skillId, initial_action and
        // skillTabId are added on top, and a later put overwrites an extracted value with the same
        // key.
        val mergedSettings = buildMap {
            putAll(
                HomepageInputLaunchSettings.extractSettings(
                    query = rawParams,
                    includeLegacyIndividualFields = taskType == "UNIFIED_AGENT"
                )
            )

            rawParams.firstNonBlank("skill_id")?.let { put("skillId", it) }
            rawParams.firstNonBlank("initial_action")?.let { put("initial_action", it) }

            // category_id wins over tag_id. tag_id is accepted only when it equals one specific
            // tag value; any other tag id is ignored.
            val skillTabId = rawParams.firstNonBlank("category_id")
                ?: rawParams.firstNonBlank("tag_id")?.takeIf {
                    it == "tag_81828466d10358d4"
                }
            skillTabId?.let {
                put("skillTabId", it)
                // A skill tab with no explicit initial_action defaults the panel to "skills". An
                // explicit initial_action from the raw params is left untouched.
                if (!containsKey("initial_action")) {
                    put("initial_action", "skills")
                }
            }
        } + initialState.settings

        // Each field of the initial state wins when set, and route-param values fill only its
        // gaps. Example: initialState.taskType null with routeParams.taskType "UNIFIED_AGENT"
        // gives "UNIFIED_AGENT". Empty tracking params are replaced by the action's.
        val mergedState = initialState.copy(
            taskType = HomepageInputTaskTypes.normalizeTaskType(taskType = initialState.taskType)
                ?: taskType,
            videoParseLink = initialState.videoParseLink ?: routeParams.videoParseLink,
            generateId = initialState.generateId ?: routeParams.generateId,
            settings = mergedSettings,
            trackingParams = initialState.trackingParams.ifEmpty { action.trackingParams },
        )

        // A blank task type after merging is treated as a malformed payload, not a missing
        // parameter, and returns INVALID_PAYLOAD.
        return if (mergedState.taskType.isNullOrBlank()) {
            buildFallbackDecision(
                action = action,
                context = context,
                reason = HomepageFallbackReason.INVALID_PAYLOAD
            )
        } else {
            buildDecision(
                action = action,
                context = context,
                target = HomepageRouteTarget.INPUT_PANEL,
                initialState = mergedState,
                generateId = mergedState.generateId
            )
        }
    }

    private fun routeDeepLink(
        action: HomepageAction,
        context: HomepageRouteContext,
    ): HomepageRouteDecision {
        // The URL is taken from the action first, then from the legacy_deeplink_schema raw param,
        // then from videoParseLink. Only null moves the lookup on to the next source, so an empty
        // action URL stops it and is rejected as missing.
        val url = action.url
            ?: action.routeParams.rawParams["legacy_deeplink_schema"]
            ?: action.routeParams.videoParseLink
        return when {
            url.isNullOrBlank() -> buildFallbackDecision(
                action = action,
                context = context,
                reason = HomepageFallbackReason.MISSING_REQUIRED_PARAMS
            )

            !matchesDeepLinkScheme(url) -> buildFallbackDecision(
                action = action,
                context = context,
                reason = HomepageFallbackReason.INVALID_PAYLOAD
            )

            else -> buildDecision(
                action = action,
                context = context,
                target = HomepageRouteTarget.DEEP_LINK,
                url = url
            )
        }
    }

    /**
     * The URL is not trimmed, so a leading space makes an otherwise valid link fail the prefix
     * test with INVALID_PAYLOAD.
     */
    private fun routeWeb(
        action: HomepageAction,
        context: HomepageRouteContext,
    ): HomepageRouteDecision {
        val url = action.url ?: action.routeParams.videoParseLink
        return when {
            url.isNullOrBlank() -> buildFallbackDecision(
                action = action,
                context = context,
                reason = HomepageFallbackReason.MISSING_REQUIRED_PARAMS
            )

            !isHttpUrl(url) -> buildFallbackDecision(
                action = action,
                context = context,
                reason = HomepageFallbackReason.INVALID_PAYLOAD
            )

            else -> buildDecision(
                action = action,
                context = context,
                target = HomepageRouteTarget.WEB,
                url = url
            )
        }
    }

    private fun routeTab(
        action: HomepageAction,
        context: HomepageRouteContext,
    ): HomepageRouteDecision {
        // Only null moves the lookup from the action's tab key to childTab. An empty tab key is
        // kept and falls back as missing.
        val tabKey = action.tabKey ?: action.routeParams.childTab
        return when {
            tabKey.isNullOrBlank() -> buildFallbackDecision(
                action = action,
                context = context,
                reason = HomepageFallbackReason.MISSING_REQUIRED_PARAMS
            )

            else -> buildDecision(
                action = action,
                context = context,
                target = HomepageRouteTarget.TAB,
                tabKey = tabKey
            )
        }
    }

    /**
     * Reached only through routeNativeRoute. The full_video_url value is passed on unchanged as
     * the decision URL; it is not trimmed or scheme-checked.
     */
    private fun routeBasicVideoPlayer(
        action: HomepageAction,
        context: HomepageRouteContext,
    ): HomepageRouteDecision {
        val videoUrl = action.routeParams.rawParams["full_video_url"]
        return when {
            videoUrl.isNullOrBlank() -> buildFallbackDecision(
                action = action,
                context = context,
                reason = HomepageFallbackReason.MISSING_REQUIRED_PARAMS
            )

            else -> buildDecision(
                action = action,
                context = context,
                target = HomepageRouteTarget.BASIC_VIDEO_PLAYER,
                url = videoUrl
            )
        }
    }

    private fun routeNativeRoute(
        action: HomepageAction,
        context: HomepageRouteContext,
    ): HomepageRouteDecision {
        // Skill detail is detected by actionId. buildActionForType hard-codes that id, so the
        // check matches whatever spelling the caller used.
        if (action.actionId == "open_skill_detail") {
            return routeSkillDetail(action, context)
        }
        // The video-player check comes before the generic route lookup, so native_route
        // "basic_video_player" never reaches the NATIVE_ROUTE target.
        if (isVideoPlayerRoute(action.routeParams.rawParams)) {
            return routeBasicVideoPlayer(action, context)
        }
        // The elvis chain skips only null values. An empty native_route therefore stops the chain,
        // and the result is MISSING_REQUIRED_PARAMS even when legacy_route_path is set. The
        // generic action names are excluded so that they never count as a route by themselves.
        val route = action.routeParams.rawParams["native_route"]
            ?: action.routeParams.rawParams["legacy_route_path"]
            ?: action.actionId.takeUnless {
                it == "native_route" || it == "open_native_route"
            }
        return when {
            // The route string only decides whether to fall back. The decision itself carries the
            // raw params, and the target reads the route from those.
            route.isNullOrBlank() -> buildFallbackDecision(
                action = action,
                context = context,
                reason = HomepageFallbackReason.MISSING_REQUIRED_PARAMS
            )

            else -> buildDecision(
                action = action,
                context = context,
                target = HomepageRouteTarget.NATIVE_ROUTE
            )
        }
    }

    private fun routeResult(
        action: HomepageAction,
        context: HomepageRouteContext,
    ): HomepageRouteDecision {
        // The action's generateId takes precedence over the route params'. Only a non-blank id
        // produces a RESULT decision, and that decision carries the id.
        val generateId = action.generateId ?: action.routeParams.generateId
        return when {
            generateId.isNullOrBlank() -> buildFallbackDecision(
                action = action,
                context = context,
                reason = HomepageFallbackReason.MISSING_REQUIRED_PARAMS
            )

            else -> buildDecision(
                action = action,
                context = context,
                target = HomepageRouteTarget.RESULT,
                generateId = generateId
            )
        }
    }

    /**
     * Fallback decisions keep the action identity, tracking params, raw params and ranking
     * session, but carry no target payload such as a URL or initial state.
     */
    private fun buildFallbackDecision(
        action: HomepageAction,
        context: HomepageRouteContext,
        reason: HomepageFallbackReason,
    ): HomepageRouteDecision =
        buildDecision(
            action = action,
            context = context,
            target = HomepageRouteTarget.FALLBACK,
            fallbackReason = reason
        )

    /**
     * All target-specific fields default to null and the reason defaults to NONE, so each route
     * method sets only the fields its target uses.
     */
    private fun buildDecision(
        action: HomepageAction,
        context: HomepageRouteContext,
        target: HomepageRouteTarget,
        initialState: HomepageInitialState? = null,
        lynxChannel: String? = null,
        url: String? = null,
        tabKey: String? = null,
        generateId: String? = null,
        fallbackReason: HomepageFallbackReason = HomepageFallbackReason.NONE,
    ): HomepageRouteDecision =
        HomepageRouteDecision(
            target = target,
            actionId = action.actionId,
            actionType = action.actionType,
            routeContext = context,
            initialState = initialState,
            lynxChannel = lynxChannel,
            url = url,
            tabKey = tabKey,
            generateId = generateId,
            fallbackReason = fallbackReason,
            trackingParams = action.trackingParams,
            rawParams = action.routeParams.rawParams,
            rankingSession = action.routeParams.rankingSession,
        )

    private fun isHttpUrl(url: String): Boolean =
        url.startsWith("http://", ignoreCase = true) ||
            url.startsWith("https://", ignoreCase = true)

    /**
     * Either key is enough. The comparison ignores case, and a missing key compares as not equal.
     */
    private fun isVideoPlayerRoute(rawParams: Map<String, String>): Boolean =
        "basic_video_player".equals(rawParams["native_route"], ignoreCase = true) ||
            "creative_video_detail".equals(rawParams["target_scene"], ignoreCase = true)

    private fun matchesDeepLinkScheme(url: String): Boolean {
        val separatorIndex = url.indexOf("://")
        if (separatorIndex <= 0 || separatorIndex + 3 >= url.length) {
            return false
        }
        val scheme = url.substring(0, separatorIndex)
        return scheme.matches(schemeRegex)
    }

    // Returns the first trimmed, non-empty value among the given keys.
    private fun Map<String, String>.firstNonBlank(vararg keys: String): String? =
        keys.firstNotNullOfOrNull { key -> this[key]?.trim()?.takeIf { it.isNotEmpty() } }

    /**
     * The regex is compiled once and shared by every resolver instance.
     */
    companion object {
        private val schemeRegex = Regex("")
    }
}
