/*
 * Turns product-history screen state, list items and user actions into analytics events.
 * Page-level events go through ProductHistoryPageReporter, per-task events through
 * HistoryTaskActionReporter, and paywall events through ProductHistoryVipReminderReporter. Most
 * public methods read fields from a ProductHistoryState, an item or an action, and pass the
 * reporter a JSONObject from buildHistoryExtra, which stamps this instance's page view id and
 * default page_from and tab_name. Task events go through sendReport, which strips detailed and url
 * or prompt fields for VIDEO_PART, IMAGE_PART and AUDIO_PART tasks. Two pieces of state link
 * calls: a set that lets each item version send "show" once, and a weak map that passes the
 * interaction id made by reportActionClick to the later reportActionResult for the same action.
 */
package com.ralmedor.main.history.product

import com.bytedance.dreamina.businessapi.model.VipBusinessExtraParams
import com.bytedance.dreamina.report.pippit.HistoryTaskActionReporter
import com.bytedance.dreamina.report.pippit.ProductHistoryPageReporter
import com.bytedance.dreamina.report.pippit.getUserTeamsSubscribeType
import com.mimenix.log.BLog
import org.json.JSONObject
import java.util.UUID
import java.util.WeakHashMap

/**
 * All state lives in the instance, so one instance covers one page view; a new instance gets a
 * fresh page_view_id and an empty dedupe set.
 */
class ProductHistoryReporter {

    /**
     * A random id is created with the instance and written as page_view_id into every extra built
     * by buildHistoryExtra, so events from one reporter can be grouped; a page_view_id inside
     * reportParams is skipped and cannot replace it.
     */
    private var pageViewId: String = UUID.randomUUID().toString()
    /**
     * Holds the interaction ids that reportActionClick hands out, keyed by the action object;
     * reportActionResult removes and reuses the entry. The weak keys let an entry be dropped once
     * the action is no longer reachable elsewhere. This map is not guarded by lock.
     */
    private val interactionIds = WeakHashMap<ProductHistoryAction, String>()
    /**
     * Holds keys of the form generateId:generateVersion:action for items that already sent "show".
     * Only additions appear here, so a repeated show of the same item version is dropped, while a
     * new generateVersion reports again.
     */
    private val reportedKeys = mutableSetOf<String>()
    /**
     * Guards reportedKeys, so when two show reports for the same key run at once, exactly one
     * caller gets through.
     */
    private val lock = Any()

    /**
     * Logs, then sends one page event whose action depends on list status: EMPTY gives
     * "empty_show", ERROR and LOADING_MORE_ERROR give "error_show", and any other status, LOADING
     * included, gives "show".
     */
    fun reportModuleShow(state: ProductHistoryState) {
        BLog.info("ProductHistory", "module_show status=${state.status} count=${state.items.size}")
        val statusPart = when (state.status) {
            ProductHistoryListStatus.EMPTY -> "empty_show"
            ProductHistoryListStatus.ERROR,
            ProductHistoryListStatus.LOADING_MORE_ERROR -> "error_show"

            else -> "show"
        }
        reportPageAction(
            state = state,
            action = statusPart,
        )
    }

    /**
     * Sends a page event with the current tab, category, route and list snapshot. The optional
     * hasMore argument is written as isCache, separately from state.hasMore, which fills the
     * hasMore field. A null flag becomes "". extraAction becomes reason, or "" when absent.
     */
    fun reportPageAction(
        state: ProductHistoryState,
        action: String,
        hasMore: Boolean? = null,
        extraAction: String? = null,
    ) {
        val payload = ProductHistoryPageReporter(
            action = action,
            targetTab = state.selectedTab.protocolValue,
            categoryName = state.selectedCategory.value,
            primaryTab = state.routeContext.source.value,
            pageFrom = state.routeContext.targetTab.value,
            tabName = state.routeContext.targetId ?: "",
            routeSource = state.routeContext.source.value,
            listStatus = listStatusValue(state.status),
            itemCount = state.items.size,
            hasMore = boolToFlag(state.hasMore),
            isCache = boolToFlag(hasMore),
            reason = extraAction ?: "",
        )
        payload.report(buildHistoryExtraDefault(state.routeContext.reportParams))
    }

    /**
     * Marks the start of a list request. The event action is the scene itself for "refresh" and
     * "load_more", and "load_start" for any other scene. loadScene is also sent raw with
     * loadStatus "start", and requestVersion is widened to Long for the reporter.
     */
    fun reportLoadStart(
        state: ProductHistoryState,
        loadScene: String,
        requestVersion: Int,
        pageNo: Int,
        startTs: Long,
    ) {
        val payload = ProductHistoryPageReporter(
            action = resolveLoadScene(loadScene),
            targetTab = state.selectedTab.protocolValue,
            categoryName = state.selectedCategory.value,
            primaryTab = state.routeContext.source.value,
            pageFrom = state.routeContext.targetTab.value,
            tabName = state.routeContext.targetId ?: "",
            routeSource = state.routeContext.source.value,
            loadScene = loadScene,
            loadStatus = "start",
            listStatus = listStatusValue(state.status),
            itemCount = state.items.size,
            hasMore = boolToFlag(state.hasMore),
            requestVersion = requestVersion.toLong(),
            pageNo = pageNo,
            startTs = startTs,
        )
        payload.report(buildHistoryExtraDefault(state.routeContext.reportParams))
    }

    /**
     * Reports a finished load with costTimeMs in both the network and total cost fields.
     * droppedCount is remoteCount minus localCount: 20 records from the server with 18 kept
     * locally gives 2, and a localCount above remoteCount gives a negative value.
     */
    fun reportLoadSuccess(
        state: ProductHistoryState,
        loadScene: String,
        requestVersion: Int,
        pageNo: Int,
        localCount: Int,
        remoteCount: Int,
        costTimeMs: Long,
        startTs: Long,
    ) {
        val payload = ProductHistoryPageReporter(
            action = "load_success",
            targetTab = state.selectedTab.protocolValue,
            categoryName = state.selectedCategory.value,
            primaryTab = state.routeContext.source.value,
            pageFrom = state.routeContext.targetTab.value,
            tabName = state.routeContext.targetId ?: "",
            routeSource = state.routeContext.source.value,
            loadScene = loadScene,
            loadStatus = "success",
            listStatus = listStatusValue(state.status),
            itemCount = state.items.size,
            hasMore = boolToFlag(state.hasMore),
            networkCostMs = costTimeMs,
            costMs = costTimeMs,
            requestVersion = requestVersion.toLong(),
            pageNo = pageNo,
            droppedCount = remoteCount - localCount,
            recordCount = remoteCount,
            startTs = startTs,
            result = "success",
        )
        payload.report(buildHistoryExtraDefault(state.routeContext.reportParams))
    }

    fun reportLoadFail(
        state: ProductHistoryState,
        loadScene: String,
        requestVersion: Int,
        pageNo: Int,
        costTimeMs: Long,
        startTs: Long,
        throwable: Throwable,
    ) {
        // Uses the direct cause when present, so reason carries the underlying message while
        // errorCode and errorMsg still come from the outer throwable. For a wrapper whose cause
        // has the message "timeout", reason is "timeout" and errorMsg is the wrapper's message or,
        // if that is blank, its simple class name.
        val root = throwable.cause ?: throwable
        val detail = describeError(root)
        val payload = ProductHistoryPageReporter(
            action = "load_fail",
            targetTab = state.selectedTab.protocolValue,
            categoryName = state.selectedCategory.value,
            primaryTab = state.routeContext.source.value,
            pageFrom = state.routeContext.targetTab.value,
            tabName = state.routeContext.targetId ?: "",
            routeSource = state.routeContext.source.value,
            loadScene = loadScene,
            loadStatus = "fail",
            listStatus = listStatusValue(state.status),
            itemCount = state.items.size,
            hasMore = boolToFlag(state.hasMore),
            networkCostMs = costTimeMs,
            costMs = costTimeMs,
            requestVersion = requestVersion.toLong(),
            pageNo = pageNo,
            startTs = startTs,
            result = "fail",
            errorCode = resolveFailCode(throwable),
            errorMsg = describeError(throwable),
            reason = detail,
        )
        payload.report(buildHistoryExtraDefault(state.routeContext.reportParams))

        // After load_fail, a state already in ERROR or LOADING_MORE_ERROR also sends a page-level
        // "error_show" with reason "load_failed". A failure arriving while the state is, for
        // example, SUCCESS sends only load_fail.
        if (state.status == ProductHistoryListStatus.ERROR ||
            state.status == ProductHistoryListStatus.LOADING_MORE_ERROR
        ) {
            reportPageAction(
                state = state,
                action = "error_show",
                extraAction = "load_failed",
            )
        }
    }

    /**
     * Records a response set aside because a newer request version replaced it; reason is fixed to
     * "request_version_stale" and no result field is set.
     */
    fun reportLoadStale(
        state: ProductHistoryState,
        loadScene: String,
        requestVersion: Int,
        pageNo: Int,
        costTimeMs: Long,
        startTs: Long,
    ) {
        val payload = ProductHistoryPageReporter(
            action = "load_stale",
            targetTab = state.selectedTab.protocolValue,
            categoryName = state.selectedCategory.value,
            primaryTab = state.routeContext.source.value,
            pageFrom = state.routeContext.targetTab.value,
            tabName = state.routeContext.targetId ?: "",
            routeSource = state.routeContext.source.value,
            loadScene = loadScene,
            loadStatus = "stale",
            listStatus = listStatusValue(state.status),
            itemCount = state.items.size,
            hasMore = boolToFlag(state.hasMore),
            networkCostMs = costTimeMs,
            costMs = costTimeMs,
            requestVersion = requestVersion.toLong(),
            pageNo = pageNo,
            startTs = startTs,
            reason = "request_version_stale",
        )
        payload.report(buildHistoryExtraDefault(state.routeContext.reportParams))
    }

    /**
     * trace.loadScene and trace.version fill loadScene and startTs, and renderTimeMs fills
     * renderCostMs.
     */
    fun reportRenderSuccess(
        state: ProductHistoryState,
        trace: ProductHistoryRenderTrace,
        renderTimeMs: Long,
    ) {
        val payload = ProductHistoryPageReporter(
            action = "render_success",
            targetTab = state.selectedTab.protocolValue,
            categoryName = state.selectedCategory.value,
            primaryTab = state.routeContext.source.value,
            pageFrom = state.routeContext.targetTab.value,
            tabName = state.routeContext.targetId ?: "",
            routeSource = state.routeContext.source.value,
            loadScene = trace.loadScene,
            listStatus = listStatusValue(state.status),
            itemCount = state.items.size,
            hasMore = boolToFlag(state.hasMore),
            renderCostMs = renderTimeMs,
            startTs = trace.version,
            result = "success",
        )
        payload.report(buildHistoryExtraDefault(state.routeContext.reportParams))
    }

    /** A "show" for every listed item, ranked by its position; each item version reports once. */
    fun reportItemsShown(state: ProductHistoryState) {
        // Ranks are zero-based list indexes, so the first item has rank 0 even when an earlier
        // item was skipped as already shown.
        state.items.forEachIndexed { index, item -> reportItemShow(item, "show", index) }
    }

    /**
     * Sends one task event for an item. Only the "show" action is deduplicated: for generateId
     * "g1" and version 3 the key is "g1:3:show", and a second call returns before anything is
     * sent, the VIP prompt check included. Other actions, such as clicks, pass through every time.
     * For media-part types the input, planner, director, designer and item fields are null.
     */
    fun reportItemShow(
        item: ProductHistoryItemUiModel,
        action: String,
        taskRank: Int,
    ) {
        val key = "${item.generateId}:${item.generateVersion}:$action"
        if (action == "show") {
            // add returns false when the key already exists, and running it under the lock makes
            // the check and the insert a single step.
            val added = synchronized(lock) { reportedKeys.add(key) }
            if (!added) return
            // The paywall reminder rides on the first show only, so it too is sent at most once
            // per item version.
            reportItemPromptShow(item)
        }
        // Becomes an empty map when the item has no raw record, so the business-type lookup falls
        // back to generateType.
        val businessInfoPayload = item.rawRecord?.rawPayload.orEmpty()
        val reporter = HistoryTaskActionReporter(
            initAction = action,
            initBusinessInfo = resolveBusinessType(item.generateType, item.reportParams, businessInfoPayload),
            initOutputType = resolveResultType(item.generateType, item.results),
            initGenerateId = item.generateId,
            initGenerateVersion = item.generateVersion,
            initTaskId = item.generateVersion,
            initTaskRank = taskRank,
            initTaskStatus = toStatusValue(item.status),
            initInputInfo = if (isMediaPart(item.generateType)) null else buildHistoryInputPayload(item),
            initPlannerInfo = if (isMediaPart(item.generateType)) {
                null
            } else {
                firstNonBlank(
                    item.reportParams["planner_info"],
                    item.reportParams["plannerInfo"],
                )
            },
            initDirectorInfo = if (isMediaPart(item.generateType)) {
                null
            } else {
                firstNonBlank(
                    item.reportParams["director_info"],
                    item.reportParams["directorInfo"],
                )
            },
            initDesignerInfo = if (isMediaPart(item.generateType)) {
                null
            } else {
                firstNonBlank(
                    item.reportParams["designer_info"],
                    item.reportParams["designerInfo"],
                )
            },
            initGenerateDate = firstNonBlank(
                item.reportParams["generate_date"],
                item.displayTime,
            ),
            initGenerateDuration = firstNonBlank(
                item.reportParams["generate_dur"],
                item.reportParams["generateDur"],
            ),
            initItemInfo = if (isMediaPart(item.generateType)) {
                null
            } else {
                firstNonBlank(
                    item.reportParams["item_info"],
                    item.reportParams["itemInfo"],
                )
            },
            initTemplateId = firstNonBlank(
                item.reportParams["template_info"],
                item.reportParams["templateInfo"],
            ),
            initEntranceFrom = firstNonBlank(
                item.reportParams["entrance_from"],
                item.reportParams["entranceFrom"],
            ) ?: "history",
        )
        // Extras come from the item's params and its raw payload, with the payload supplying only
        // thread_id and run_id.
        val sendExtra = buildHistoryExtra(
            reportParams = item.reportParams,
            rawPayload = item.rawRecord?.rawPayload.orEmpty(),
        )
        // Only NEST_CANVAS items carry a project id. The first non-blank of the four sources is
        // parsed to Long, and values that are not numbers or not above zero, such as "abc" or "0",
        // leave project_id out.
        if (item.generateType == "NEST_CANVAS") {
            val projectId = firstNonBlank(
                item.reportParams["project_id"],
                item.reportParams["projectId"],
                item.rawRecord?.rawPayload?.get("project_id"),
                item.rawRecord?.rawPayload?.get("projectId"),
            )?.toLongOrNull()
            projectId?.takeIf { it > 0L }?.let { sendExtra.put("project_id", it.toString()) }
        }
        // Goes through sendReport rather than reporter.report so that media-part stripping
        // applies.
        sendReport(
            reportable = reporter,
            params = sendExtra,
            generateType = item.generateType,
        )
    }

    /**
     * Handles a tap. Attribution to the VIP reporter runs first for every action type. Only the
     * card-opening types (as "click_card") and RETRY_PRODUCT (as "retry") go on to a task event.
     * With no generateId the targetId is used, and if both are null nothing more is sent.
     */
    fun reportActionClick(action: ProductHistoryAction) {
        BLog.info("ProductHistory", "action_click type=${action.actionType.value} generateId=${action.generateId.orEmpty()}")
        reportActionAttribution(action)
        val actionName = when (action.actionType) {
            ProductHistoryActionType.OPEN_PRODUCT_SOURCE,
            ProductHistoryActionType.OPEN_INSPIRATION_DETAIL,
            ProductHistoryActionType.PREVIEW_PRODUCT_RESULT,
            ProductHistoryActionType.OPEN_STORY_PLAY_LYNX,
            -> "click_card"

            ProductHistoryActionType.RETRY_PRODUCT -> "retry"
            else -> null
        } ?: return
        val generateId = action.generateId ?: action.targetId ?: return
        // A missing version reports as 0, while reportActionResult uses -1 for the same case.
        val version: Long = action.generateVersion ?: 0L
        val reporter = HistoryTaskActionReporter(
            initAction = actionName,
            initBusinessInfo = resolveBusinessType(action.generateType, action.reportParams, action.rawAction),
            initOutputType = resolveMediaType(action.generateType, action.mediaType),
            initGenerateId = generateId,
            initGenerateVersion = version,
            initTaskId = version,
            initTaskRank = resolveTaskRank(action.reportParams),
            initTaskStatus = resolveTaskStatus(action.reportParams, action.rawAction),
            initInputInfo = if (isMediaPart(action.generateType)) null else generateInteractionDefaults(action),
            initPlannerInfo = if (isMediaPart(action.generateType)) {
                null
            } else {
                firstNonBlank(action.reportParams["planner_info"], action.reportParams["plannerInfo"])
            },
            initDirectorInfo = if (isMediaPart(action.generateType)) {
                null
            } else {
                firstNonBlank(action.reportParams["director_info"], action.reportParams["directorInfo"])
            },
            initDesignerInfo = if (isMediaPart(action.generateType)) {
                null
            } else {
                firstNonBlank(action.reportParams["designer_info"], action.reportParams["designerInfo"])
            },
            initGenerateDate = firstNonBlank(action.reportParams["generate_date"], action.reportParams["generateDate"]),
            initGenerateDuration = firstNonBlank(action.reportParams["generate_dur"], action.reportParams["generateDur"]),
            initItemInfo = if (!isMediaPart(action.generateType)) {
                firstNonBlank(action.reportParams["item_info"], action.reportParams["itemInfo"])
            } else {
                null
            },
            initTemplateId = firstNonBlank(action.reportParams["template_info"], action.reportParams["templateInfo"]),
            initEntranceFrom = firstNonBlank(
                action.reportParams["entrance_from"],
                action.reportParams["entranceFrom"],
            ) ?: "history",
        )
        // The interaction id made here is stored against the action, so reportActionResult can
        // send the same id and pair the click with its outcome.
        val sendExtra = buildHistoryExtra(action.reportParams, action.rawAction).put(
            "interaction_id",
            generateInteractionId(action),
        )
        // When a canvas context can be built, from fallbackSchema if set and otherwise from
        // schema, its projectId is added, replacing any project_id copied from reportParams.
        val context = ProductHistoryUnifiedAgentContextBuilder.buildCanvasContext(
            action,
            action.fallbackSchema ?: action.schema,
        )
        if (context != null) {
            sendExtra.put("project_id", context.projectId.toString())
        }
        sendReport(
            reportable = reporter,
            params = sendExtra,
            generateType = action.generateType,
        )
    }

    /**
     * Sends the VIP "show" reminder for an item only when its raw record has commercial info and
     * the item has a status presentation. Maps merge left to right, with later maps winning on
     * duplicate keys: raw payload, then business info, then commercial info, then paywall params
     * derived from that merge. It reports when credits were granted, or when no commercial auth is
     * needed and the status icon is CREDIT.
     */
    private fun reportItemPromptShow(item: ProductHistoryItemUiModel) {
        val record = item.rawRecord ?: return
        if (record.commercialInfo.isEmpty()) return
        val statusPresentation = item.statusPresentation ?: return
        val commercialMap = mergeMaps(
            mergeMaps(mergeMaps(record.rawPayload, record.businessInfo), record.commercialInfo),
            ProductHistoryCommercialResolver.buildPaywallParams(
                mergeMaps(mergeMaps(record.rawPayload, record.businessInfo), record.commercialInfo),
            ),
        )
        val shouldReport = ProductHistoryCommercialResolver.isCreditsGranted(commercialMap) ||
            (!ProductHistoryCommercialResolver.needsCommercialAuth(commercialMap) &&
                statusPresentation.icon == ProductHistoryStatusIcon.CREDIT)
        if (!shouldReport) return
        reportVipReminder(
            action = "show",
            generateId = record.generateId,
            params = commercialMap,
            businessExtraParams = resolveBusinessExtraParams(
                mergeMaps(mergeMaps(record.input, record.output), record.rawPayload),
            ),
        )
    }

    /**
     * Builds and sends a VIP reminder. Any exception thrown while building or sending is caught by
     * runCatching and only logged, so it does not reach the caller.
     */
    private fun reportVipReminder(
        action: String,
        generateId: String,
        params: Map<String, String>,
        businessExtraParams: VipBusinessExtraParams?,
    ) {
        runCatching {
            val payload = JSONObject().apply {
                // pageFrom is replaced with "history" on a copy of the business extras; without
                // business extras the business_extra key is omitted.
                businessExtraParams?.copy(
                    pageFrom = "history",
                )?.let {
                    put("business_extra", it.toJsonObject())
                }
                put("action", action)
                put("page_from", "history_vip_card")
                put("tab_name", "history")
                // The params object is stored as its string form, not as a nested JSON object.
                put("page_from_extra", paramsToJson(generateId, params).toString())
                put("user_subscribe_type", ProductHistoryCommercialResolver.getPlanType())
                // Team subscription type is added only when a value is available.
                getUserTeamsSubscribeType()?.let {
                    put("user_teams_subscribe_type", it)
                }
            }
            ProductHistoryVipReminderReporter(payload).report()
        }.onFailure {
            BLog.info("ProductHistory", "vip_reminder report failed action=$action", it)
        }
    }

    /**
     * Reports the outcome of an action. errorCode is the reason only on failure with a reason; a
     * success with a reason keeps errorCode "" but still sends the reason. A missing id, version
     * and type become "", -1 and "".
     */
    fun reportActionResult(
        action: ProductHistoryAction,
        success: Boolean,
        reason: String? = null,
    ) {
        BLog.info(
            "ProductHistory",
            "action_result type=${action.actionType.value} generateId=${action.generateId.orEmpty()} success=$success reason=${reason.orEmpty()}",
        )
        val actionResultReporter = ProductHistoryPageReporter(
            action = "action_result",
            operationType = action.actionType.value,
            generateId = action.generateId ?: "",
            generateVersion = action.generateVersion ?: -1L,
            generateType = action.generateType ?: "",
            result = if (success) "success" else "fail",
            errorCode = if (success || reason == null) "" else reason,
            reason = reason ?: "",
        )
        sendReport(
            reportable = actionResultReporter,
            params = buildHistoryExtra(action.reportParams, action.rawAction).put(
                "interaction_id",
                interactionIds.remove(action) ?: UUID.randomUUID().toString(),
            ),
            generateType = action.generateType,
        )
    }

    /**
     * Sends the same event as reportActionResult; continue-task outcomes differ only by
     * operationType, taken from the action type.
     */
    fun reportContinueTask(action: ProductHistoryAction, success: Boolean, reason: String? = null) =
        reportActionResult(action, success, reason)

    /**
     * Reports a route that could not be opened. There is no state, so extras hold only
     * page_view_id and the "history" defaults, and the event bypasses sendReport.
     */
    fun reportRouteFallback(schema: String?, reason: String) {
        BLog.warn(
            "ProductHistory",
            "fallback reason=$reason schema=${schema.orEmpty()}",
        )
        val fallbackReporter = ProductHistoryPageReporter(
            action = "route_fallback",
            result = "fail",
            errorCode = reason,
            errorMsg = schema.orEmpty(),
            reason = reason,
        )
        fallbackReporter.report(buildHistoryExtraDefault(emptyMap()))
    }

    /**
     * Reports a record that could not be turned into a list item, with the reason used as both
     * errorCode and reason.
     */
    fun reportTransformFail(generateId: String, generateType: String, reason: String) {
        BLog.warn(
            "ProductHistory",
            "failed_to_transform_record generateId=$generateId type=$generateType reason=$reason",
        )
        val transformFailReporter = ProductHistoryPageReporter(
            action = "transform_fail",
            generateId = generateId,
            generateType = generateType,
            result = "fail",
            errorCode = reason,
            reason = reason,
        )
        transformFailReporter.report(buildHistoryExtraDefault(emptyMap()))
    }

    /**
     * Used for page-level events; the raw payload is empty, so thread_id and run_id can come only
     * from reportParams.
     */
    private fun buildHistoryExtraDefault(reportParams: Map<String, String>): JSONObject {
        return buildHistoryExtra(reportParams, mapOf())
    }

    /**
     * Builds the shared extras. thread_id and run_id prefer reportParams over the raw payload.
     * page_from and tab_name take the snake_case key, then camelCase, then "history". Every other
     * non-blank reportParams entry is then copied as is, except page_view_id and interaction_id,
     * so reportParams {pageFrom: "home"} produces both page_from "home" and pageFrom "home".
     */
    private fun buildHistoryExtra(
        reportParams: Map<String, String>,
        rawPayload: Map<String, String>,
    ): JSONObject {
        val json = JSONObject()
        json.put("page_view_id", pageViewId)
        listOf("thread_id", "run_id").forEach { key ->
            firstNonBlank(reportParams[key], rawPayload[key])?.let { json.put(key, it) }
        }
        json.put("page_from", firstNonBlank(reportParams["page_from"], reportParams["pageFrom"]) ?: "history")
        json.put("tab_name", firstNonBlank(reportParams["tab_name"], reportParams["tabName"]) ?: "history")
        // Blank values are skipped so they cannot erase the defaults set above; tab_name "" leaves
        // "history" in place.
        reportParams.forEach { (key, value) ->
            if (value.isNotBlank() && key != "page_view_id" && key != "interaction_id") {
                json.put(key, value)
            }
        }
        return json
    }

    /**
     * Returns the id left by the last click on this action, or null when no click was reported or
     * reportActionResult has already used it.
     */
    fun getInteractionId(action: ProductHistoryAction): String? = interactionIds.get(action)

    /**
     * Each click makes a new random id and replaces any earlier one stored for the same action.
     */
    private fun generateInteractionId(action: ProductHistoryAction): String {
        return UUID.randomUUID().toString().also {
            interactionIds[action] = it
        }
    }

    /**
     * Builds the input summary for clicks. prompt is the first non-blank of five rawAction keys
     * and asset_list the first of three, each "" when absent. The result is returned as a JSON
     * string.
     */
    private fun generateInteractionDefaults(action: ProductHistoryAction): String {
        return org.json.JSONObject().apply {
            put("prompt", firstNonBlank(
                action.rawAction["userInputText"],
                action.rawAction["user_input_text"],
                action.rawAction["prompt"],
                action.rawAction["display_prompt"],
                action.rawAction["displayPrompt"],
            ).orEmpty())
            put("asset_list", firstNonBlank(
                action.rawAction["asset_list"],
                action.rawAction["assetList"],
                action.rawAction["materials"],
            ).orEmpty())
        }.toString()
    }

    /**
     * Builds the input summary for listed items. prompt falls back through record input, then raw
     * payload, and finally the item title. asset_list falls back to the material thumbnails joined
     * with "&", so thumbnails "a" and "b" give "a&b", and to "" when there are none.
     */
    private fun buildHistoryInputPayload(item: ProductHistoryItemUiModel): String {
        val raw = item.rawRecord
        return org.json.JSONObject().apply {
            put("prompt", firstNonBlank(
                raw?.input?.get("userInputText"),
                raw?.input?.get("user_input_text"),
                raw?.input?.get("prompt"),
                raw?.rawPayload?.get("prompt"),
                raw?.rawPayload?.get("display_prompt"),
                raw?.rawPayload?.get("displayPrompt"),
                item.title,
            ).orEmpty())
            put("asset_list", firstNonBlank(
                raw?.input?.get("asset_list"),
                raw?.input?.get("assetList"),
                raw?.rawPayload?.get("asset_list"),
                raw?.rawPayload?.get("assetList"),
                item.materialThumbnails.joinToString("&").takeIf { it.isNotBlank() },
            ).orEmpty())
        }.toString()
    }

    /**
     * The when has no else and must cover every case, so any new list status has to be mapped here
     * before the code compiles.
     */
    private fun listStatusValue(status: ProductHistoryListStatus): String = when (status) {
        ProductHistoryListStatus.IDLE -> "idle"
        ProductHistoryListStatus.LOADING -> "loading"
        ProductHistoryListStatus.EMPTY -> "empty"
        ProductHistoryListStatus.ERROR -> "error"
        ProductHistoryListStatus.SUCCESS -> "success"
        ProductHistoryListStatus.LOADING_MORE -> "loading_more"
        ProductHistoryListStatus.LOADING_MORE_ERROR -> "loading_more_error"
    }

    /**
     * null maps to "" so an unknown flag is sent empty rather than as "0".
     */
    private fun boolToFlag(value: Boolean?): String = when (value) {
        true -> "1"
        false -> "0"
        null -> ""
    }

    /**
     * Any status not named here reports as "generating".
     */
    private fun toStatusValue(status: ProductHistoryStatus): String {
        return when (status) {
            ProductHistoryStatus.SUCCESS -> "success"
            ProductHistoryStatus.FAILED,
            ProductHistoryStatus.CANCELED,
            ProductHistoryStatus.EXPIRED -> "fail"
            else -> "generating"
        }
    }

    /**
     * Resolves task status for clicks, where only report maps are available. An explicit
     * task_status is taken only if it is exactly "success", "fail" or "generating". Because
     * firstNonBlank picks a single candidate, an unmatched reportParams value such as "FAIL" hides
     * a matching one in rawAction. Otherwise the numeric status is compared with
     * ProductHistoryStatus raw values, and a missing or non-numeric status gives "generating".
     */
    private fun resolveTaskStatus(
        reportParams: Map<String, String>,
        rawAction: Map<String, String>,
    ): String {
        // The return inside let leaves resolveTaskStatus directly; any other value falls through
        // to the numeric check.
        firstNonBlank(
            reportParams["task_status"],
            reportParams["taskStatus"],
            rawAction["task_status"],
            rawAction["taskStatus"],
        )?.let { raw ->
            when (raw) {
                "success", "fail", "generating" -> return raw
            }
        }
        val status = firstNonBlank(reportParams["status"], rawAction["status"])?.toIntOrNull()
        return when {
            status == ProductHistoryStatus.SUCCESS.rawValue -> "success"
            status == ProductHistoryStatus.FAILED.rawValue ||
                status == ProductHistoryStatus.CANCELED.rawValue ||
                status == ProductHistoryStatus.EXPIRED.rawValue -> "fail"
            else -> "generating"
        }
    }

    /**
     * A missing or non-integer rank, such as "2nd", gives 0.
     */
    private fun resolveTaskRank(reportParams: Map<String, String>): Int {
        return firstNonBlank(reportParams["task_rank"], reportParams["taskRank"])?.toIntOrNull() ?: 0
    }

    /**
     * Map plus: keys in secondary replace those in primary, so {a:1} plus {a:2} gives a=2, and
     * neither input map is changed.
     */
    private fun mergeMaps(
        primary: Map<String, String>,
        secondary: Map<String, String>,
    ): Map<String, String> {
        return primary + secondary
    }

    /**
     * An explicit result type wins, ignoring case. Then a null or empty generateType gives
     * "unknown", the listed image and poster types give "image", and any other type, such as
     * "Montage", gives "video".
     */
    private fun resolveMediaType(
        generateType: String?,
        results: String?,
    ): String {
        return when {
            results.equals("image", ignoreCase = true) -> "image"
            results.equals("video", ignoreCase = true) -> "video"
            generateType == null -> "unknown"
            generateType == "ProductImage" ||
                generateType == "Image" ||
                generateType == "IMAGE_PRODUCT" ||
                generateType == "IMAGE_PRODUCT_V2" ||
                generateType == "ImageProductV2" ||
                generateType == "AgentImage" ||
                generateType == "CHAT_AGENT" -> "image"
            generateType == "Poster" ||
                generateType == "ImagePosterV2" ||
                generateType == "IMAGE_POSTER" ||
                generateType == "IMAGE_POSTER_V2" -> "image"
            generateType == "" -> "unknown"
            else -> "video"
        }
    }

    /**
     * When results mix media, image wins over video; with no typed results the generate type
     * decides.
     */
    private fun resolveResultType(
        generateType: String?,
        results: List<com.ralmedor.main.history.product.ProductHistoryResult>,
    ): String {
        if (results.any { it.mediaType.equals("image", ignoreCase = true) }) return "image"
        if (results.any { it.mediaType.equals("video", ignoreCase = true) }) return "video"
        return resolveMediaType(generateType, null)
    }

    /**
     * A backend-supplied edit or task type wins, read from reportParams edit_type and editType
     * first, then from the raw payload. Only when all six are blank is generateType mapped, and
     * unmapped or null types give "unknown".
     */
    private fun resolveBusinessType(
        generateType: String?,
        reportParams: Map<String, String>,
        rawPayload: Map<String, String>,
    ): String {
        return firstNonBlank(
            reportParams["edit_type"],
            reportParams["editType"],
            rawPayload["edit_type"],
            rawPayload["editType"],
            rawPayload["task_type"],
            rawPayload["taskType"],
        ) ?: when (generateType) {
            "TEMPLATE", "ViduTemplate" -> "vidu_template"
            "Challenge", "CHALLENGE" -> "challenge"
            "Poster" -> "sales_poster"
            "Montage", "MONTAGE" -> "montage_model"
            "DreamactorVideoGenerator", "VIDEO_DREAMACTOR" -> "ai_moving_photo"
            "OmniDigitalHuman", "OMNI_DIGITALHUMAN" -> "ai_talking_photo"
            "DigitalHuman", "DIGITALHUMAN" -> "ai_character"
            "TurboVideoGen" -> "instant_video"
            "Video", "VIDEO", "VideoAgent", "VIDEO_AGENT_V2_APP" -> "smart_ad_edit"
            "ImageProductV2",
            "IMAGE_PRODUCT_V2",
            "ProductImage",
            "IMAGE_PRODUCT",
            "Image",
            "AgentImage",
            "CHAT_AGENT",
            -> "ai_background"
            "ImagePosterV2", "IMAGE_POSTER", "IMAGE_POSTER_V2" -> "sales_poster"
            "DramaAgent", "NEST_DRAMA" -> "drama_agent"
            "UnifiedAgent", "NEST" -> "unified_agent"
            "VIDEO_PART" -> "instant_video"
            else -> "unknown"
        }
    }

    /**
     * Null, empty and whitespace-only values are skipped, so (null, " ", "x") gives "x"; if all
     * are blank the result is null.
     */
    private fun firstNonBlank(vararg values: String?): String? {
        return values.firstOrNull { !it.isNullOrBlank() }
    }

    // Media part tasks drop the detailed info fields and any url/prompt keys before reporting.
    private fun sendReport(
        reportable: com.bytedance.dreamina.report.core.Reportable,
        params: org.json.JSONObject,
        generateType: String?,
    ) {
        // Keys are removed from the passed object in place, so the caller's JSONObject loses them
        // too. Matching is by substring ignoring case, so keys such as "cover_URL" or "prompt_id"
        // are dropped as well.
        if (isMediaPart(generateType)) {
            listOf(
                "input_info",
                "planner_info",
                "director_info",
                "designer_info",
                "item_info",
                "error_msg",
            ).forEach { params.remove(it) }
            // Keys are copied to a list before removal so the object is not changed while its key
            // iterator is in use.
            params.keys().asSequence()
                .filter { key ->
                    key.contains("url", ignoreCase = true) || key.contains("prompt", ignoreCase = true)
                }.toList()
                .forEach { key -> params.remove(key) }
        }
        // Types that are not media parts are sent with params unchanged.
        reportable.report(params)
    }

    /**
     * Only these three type strings count, and matching is case-sensitive, so "video_part" does
     * not.
     */
    private fun isMediaPart(generateType: String?): Boolean {
        return generateType == "VIDEO_PART" || generateType == "IMAGE_PART" || generateType == "AUDIO_PART"
    }

    /**
     * Uses the message when it is non-blank and otherwise the class's simple name, so the field is
     * filled even for exceptions without a message.
     */
    private fun describeError(throwable: Throwable): String {
        return throwable.message?.takeIf { it.isNotBlank() } ?: throwable.javaClass.simpleName
    }

    /**
     * Only ProductHistoryGenerateLightException supplies its own code, and only when that code is
     * non-blank; every other throwable reports "load_failed".
     */
    private fun resolveFailCode(throwable: Throwable): String {
        return (throwable as? ProductHistoryGenerateLightException)?.code?.takeIf { it.isNotBlank() }
            ?: "load_failed"
    }

    private fun resolveLoadScene(loadScene: String): String {
        return when (loadScene) {
            "refresh" -> "refresh"
            "load_more" -> "load_more"
            else -> "load_start"
        }
    }

    /**
     * Sends a VIP reminder for paywall-related actions: RECHARGE_CREDITS as "credit_pay",
     * INVITE_FOR_CREDITS as "invite_people", CONTINUE_TASK as "keep_generating", and OPEN_MEMBER
     * as "vip_subscribe" only when the merged params mark a subscription paywall or a subscription
     * requirement. Other types send nothing.
     */
    private fun reportActionAttribution(action: ProductHistoryAction) {
        val attributionAction = when (action.actionType) {
            ProductHistoryActionType.RECHARGE_CREDITS -> "credit_pay"
            ProductHistoryActionType.OPEN_MEMBER -> {
                // reportParams overrides rawAction on shared keys.
                val resolvedParams = mergeMaps(action.rawAction, action.reportParams)
                if (!ProductHistoryCommercialResolver.isSubscriptionPaywall(resolvedParams) &&
                    !ProductHistoryCommercialResolver.requiresSubscription(resolvedParams)
                ) {
                    return
                }
                "vip_subscribe"
            }

            ProductHistoryActionType.INVITE_FOR_CREDITS -> "invite_people"
            ProductHistoryActionType.CONTINUE_TASK -> "keep_generating"
            else -> return
        }
        reportVipReminder(
            action = attributionAction,
            generateId = action.generateId ?: action.targetId ?: "",
            params = mergeMaps(action.rawAction, action.reportParams),
            businessExtraParams = action.toVipBusinessExtraParams(),
        )
    }
}
