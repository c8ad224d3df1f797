/*
 * Turns a tap on an inspiration item into one creation screen: a prefilled homepage input, a route
 * opened after an optional detail fetch, or an image picker followed by a template page. Both
 * entry points, open and openSkill, first get a request id from InspirationCreationRequestGate.
 * Each later asynchronous step checks that the id is still current and that the activity is
 * neither finishing nor destroyed, so a newer tap or dispose() silently drops older work. A single
 * coroutine is tracked in job, and granting a new id cancels it. The top-level helpers fetch
 * details, merge image limits parsed from a template's special setting JSON, and map picker
 * results to actions.
 */
package com.bytedance.ralmedor.inspiration.service

import androidx.fragment.app.FragmentActivity
import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.entity.InspirationLynxModel
import com.bytedance.ralmedor.inspiration.entity.InspirationType
import com.bytedance.ralmedor.inspiration.entity.isNestTopic
import com.bytedance.ralmedor.inspiration.entity.trackingContent
import com.bytedance.dreamina.ui.toast.SimpleTextToast
import com.bytedance.pippit.homepageapi.model.HomepageInitialState
import com.bytedance.pippit.homepageapi.model.HomepageInputMode
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog
import com.mimenix.media.IMediaPickerService
import com.mimenix.media.PPMediaPickerParams
import com.mimenix.util.MD5Utils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import org.json.JSONObject
import androidx.lifecycle.Lifecycle
import com.bytedance.ralmedor.inspiration.model.InspirationDataFetchService
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetInspirationDetailRequest
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mimenix.media.PPMediaPickerResult
import java.math.BigDecimal

/**
 * 创作入口状态机 / Creation entry state machine.
 *
 * Owns request ids, pending gates, route preflight, detail loading, media picker callback state
 * and lifecycle clearing.
 */
internal class InspirationCreationCoordinator(
    private var activity: FragmentActivity,
    private val mediaService: IMediaPickerService,
    private val scope: CoroutineScope,
    private val detailLoader: suspend (String, Int) -> InspirationDetailItem? = ::fetchInspirationDetail,
    private val onRouteUnavailable: (() -> Unit)? = null
) {
    /**
     * Shared by every flow here. Ids come from resolveRequestId. acquire and release bracket the
     * beforePresent hook, reserve and cancelReserve bracket the media picker, and markPending and
     * takePending bracket the time an opened page is showing.
     */
    private val gate = InspirationCreationRequestGate()
    /**
     * Coroutine for the latest request. Each async step overwrites it, and it is cancelled when
     * open or openSkill grants a new id, in openTemplate, and in dispose.
     */
    private var job: Job? = null

    /**
     * Returns true when a flow was started, not when a screen actually appeared, because most
     * branches finish in a coroutine or in the beforePresent callback. It returns false when it
     * stops at once: the activity is dead, a required initial state is missing, no id is granted,
     * acquire refuses, no route exists, or the picker is refused.
     */
    fun open(
        item: InspirationDetailItem,
        pageToken: String,
        model: InspirationLynxModel?,
        surface: InspirationCreationSurface,
        beforePresent: (((Boolean) -> Unit) -> Unit)? = null,
        skillUseContext: InspirationSkillUseContext? = null,
        preferSkillInitialState: Boolean = false,
        onWillPresent: () -> Unit = {}
    ): Boolean {
        if (!activity.isActivityAlive()) return false
        val createRequest = InspirationCreationRequest(
            item = item,
            source = buildCreationSource(model, pageToken, surface),
            skillUseContext = skillUseContext
        )
        // Chooses the homepage state in priority order: preferSkillInitialState first, then nest
        // topics, then skill items. Any other item gets null and goes through the router in
        // openResolved.
        val initialState = when {
            preferSkillInitialState -> {
                InspirationNativeHomepageInputMapper.buildSkillInitialState(createRequest)
            }
            item.isNestTopic() -> {
                InspirationNativeHomepageInputMapper.buildInitialState(createRequest)
            }
            isSkillType(item) -> {
                InspirationNativeHomepageInputMapper.buildSkillBusinessCardState(createRequest)
            }
            else -> {
                null
            }
        }
        // Nest topics and skill items can only open through a homepage state. A null state
        // therefore ends the request with a retry toast before any id is issued.
        if ((item.isNestTopic() || isSkillType(item)) && initialState == null) {
            showUnavailableToast()
            return false
        }
        // force makes resolveRequestId clear the pending id even when the host is not RESUMED.
        // This applies only to a skill item that carries a skill context.
        val requestId = gate.resolveRequestId(
            activity.lifecycle.currentState,
            force = isSkillType(item) && skillUseContext != null
        ) ?: return false
        // Earlier work is cancelled only once a new id is granted. If resolveRequestId returns null, the
        // previous job keeps running.
        job?.cancel()
        // Non-skill items with a ready initial state that is not direct-send skip the pre-present hook.
        val presentsDirectly = !isSkillType(item) &&
            initialState != null &&
            initialState.inputMode != HomepageInputMode.DIRECT_SEND
        // The hook runs only when the item would not present directly. While the hook decides, the
        // id is held by acquire, and open returns true at once. The callback continues only if
        // release accepts the id, the hook said yes, and the activity is alive; otherwise it does
        // nothing.
        if (beforePresent != null && !presentsDirectly) {
            if (!gate.acquire(requestId)) return false
            beforePresent { shouldOpen ->
                if (!gate.release(requestId) || !shouldOpen || !activity.isActivityAlive()) {
                    return@beforePresent
                }
                openResolved(item, pageToken, model, requestId, surface, initialState, onWillPresent)
            }
            return true
        }
        return openResolved(item, pageToken, model, requestId, surface, initialState, onWillPresent)
    }

    /**
     * Always builds the skill homepage state with surface DETAIL, without the beforePresent hook
     * and without forcing. A pending id is therefore cleared first only when the host is RESUMED.
     */
    fun openSkill(
        item: InspirationDetailItem,
        pageToken: String,
        model: InspirationLynxModel?,
        skillUseContext: InspirationSkillUseContext,
        onWillPresent: () -> Unit
    ): Boolean {
        if (!activity.isActivityAlive()) return false
        val initialState = InspirationNativeHomepageInputMapper.buildSkillInitialState(
            InspirationCreationRequest(
                item = item,
                source = buildCreationSource(model, pageToken, InspirationCreationSurface.DETAIL),
                skillUseContext = skillUseContext
            )
        )
        if (initialState == null) {
            showUnavailableToast()
            return false
        }
        // A refused id leaves the previous job running, just as in open.
        val requestId = gate.resolveRequestId(activity.lifecycle.currentState) ?: return false
        job?.cancel()
        return openHomepageState(initialState, requestId, onWillPresent)
    }

    /**
     * Tries four paths in order: a ready homepage state, a route opened after fetching detail, a
     * route that is not ready yet, and the image picker. The picker opens directly or after its
     * limits are refined by a detail fetch.
     */
    private fun openResolved(
        item: InspirationDetailItem,
        pageToken: String,
        model: InspirationLynxModel?,
        requestId: Long,
        surface: InspirationCreationSurface,
        initialState: HomepageInitialState?,
        onWillPresent: () -> Unit
    ): Boolean {
        initialState?.let {
            return openHomepageState(it, requestId, onWillPresent)
        }
        // Detail must be fetched first for native-flow items and for VIDEO_PART or IMAGE_PART
        // items whose origin has no templateInfo. NEST items without structured special setting
        // also wait for detail. None of this applies once creationDetailHydrated is set.
        val requiresLatestDetail = InspirationNativeCreationFlow.shouldUseNativeFlow(item, surface) ||
            (setOf("VIDEO_PART", "IMAGE_PART").contains(item.inspirationType) && item.originItem?.templateInfo == null)
        if (!item.creationDetailHydrated &&
            (requiresLatestDetail || (item.inspirationType == InspirationType.NEST.value && !hasSpecialSetting(item)))
        ) {
            openRouteAfterDetail(item, pageToken, model, requestId, surface, onWillPresent)
            return true
        }
        val route = InspirationCreationRouter.route(item, surface, resolveOrigin(model))
        // With no route, onRouteUnavailable runs if this request is still current, and the caller
        // gets false.
        if (route == null) {
            onRouteResult(success = false, requestId)
            return false
        }
        if (!route.isReady) {
            job = scope.launch {
                // Suspends once before opening so other queued work gets a turn. The gate check
                // that follows then sees any request issued in the meantime.
                yield()
                if (!gate.isCurrent(requestId) || !activity.isActivityAlive()) return@launch
                val result = InspirationCreationRouter.openRoute(
                    activity, item.inspirationId, pageToken, item, model,
                    surface = surface,
                    onWillPresent = onWillPresent
                )
                onRouteResult(result, requestId)
            }
            return true
        }
        val mediaConfig = resolveTemplateMediaConfig(item)
        val hasTemplateInfo = InspirationCreationCapability.hasTemplateInfo(item)
        // A fallback config means the special setting held no usable image definition. Detail is
        // fetched first and its limits are merged in; without this step the picker would use the
        // default of a single image.
        if (mediaConfig.usedFallback) {
            job = scope.launch {
                val detailResult = try {
                    prepareInspirationTemplateCreation(
                        item = item,
                        source = model?.tabType ?: 2,
                        config = mediaConfig,
                        fetch = detailLoader,
                        hasTemplate = hasTemplateInfo
                    )
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so a cancelled job ends instead of landing in the
                    // fallback branch below.
                    throw e
                } catch (error: Throwable) {
                    BLog.w(TAG, "failed to fetch template detail, inspirationId=${item.inspirationId}", error)
                    // A failed fetch still lets the picker open with the unrefined config if the
                    // item already had template info. Otherwise the request ends with a retry
                    // toast.
                    if (hasTemplateInfo) {
                        InspirationTemplateCreationPreparation.Available(item, mediaConfig)
                    } else {
                        InspirationTemplateCreationPreparation.Unavailable
                    }
                }
                // Checked after the fetch, so a result that arrives for a superseded or cleared
                // request is dropped.
                if (!gate.isCurrent(requestId) || !activity.isActivityAlive()) return@launch
                when (detailResult) {
                    is InspirationTemplateCreationPreparation.Available -> {
                        // The merge can still yield the fallback, for example when neither the
                        // list nor the fetched template defines an image entry, and the picker
                        // then allows one image.
                        if (detailResult.mediaConfig.usedFallback) {
                            BLog.w(TAG, "fallback to single image, inspirationId=${item.inspirationId}")
                        }
                        openMediaPicker(
                            item = detailResult.item,
                            mediaConfig = detailResult.mediaConfig,
                            requestId = requestId,
                            pageToken = pageToken,
                            model = model,
                            surface = surface,
                            onWillPresent = onWillPresent
                        )
                    }
                    InspirationTemplateCreationPreparation.Unavailable -> {
                        BLog.w(TAG, "template detail is unavailable, inspirationId=${item.inspirationId}")
                        SimpleTextToast.showInCenter(activity, getString(R.string.inspiration_try_again))
                    }
                }
            }
            return true
        }
        return openMediaPicker(
            item = item,
            mediaConfig = mediaConfig,
            requestId = requestId,
            pageToken = pageToken,
            model = model,
            surface = surface,
            onWillPresent = onWillPresent
        )
    }

    /** Back on the host page: the request that opened a page is no longer pending. */
    fun onResume() {
        gate.takePending()
    }

    /**
     * A back press clears the pending id the same way onResume does.
     */
    fun handleBackPressed() {
        gate.takePending()
    }

    /**
     * Cancels the tracked coroutine, drops the reference and closes the gate, for use when the
     * host goes away.
     */
    fun dispose() {
        job?.cancel()
        job = null
        gate.close()
    }

    /**
     * The one place a router outcome is applied. It is ignored for a stale id or a dead activity.
     * Success marks the id pending until onResume or a back press takes it, and failure calls
     * onRouteUnavailable.
     */
    private fun onRouteResult(
        success: Boolean,
        requestId: Long
    ) {
        if (!gate.isCurrent(requestId) || !activity.isActivityAlive()) return
        if (success) gate.markPending(requestId) else onRouteUnavailable?.invoke()
    }

    /**
     * Always returns true because the open happens inside the coroutine. If the homepage opens but
     * markPending refuses the id, onWillPresent is skipped and no toast is shown. A toast appears
     * only when openHomepage reports failure.
     */
    private fun openHomepageState(
        initialState: HomepageInitialState,
        requestId: Long,
        onWillPresent: () -> Unit
    ): Boolean {
        job = scope.launch {
            yield()
            if (!gate.isCurrent(requestId) || !activity.isActivityAlive()) return@launch
            val opened = InspirationNativeHomepageInputHost.openHomepage(activity, initialState)
            if (opened && gate.markPending(requestId)) {
                onWillPresent()
            } else if (!opened) {
                showUnavailableToast()
            }
        }
        return true
    }

    /**
     * Fetches fresh detail, then opens the route with whichever item came back. A failed fetch
     * falls back to the given item instead of aborting the request.
     */
    private fun openRouteAfterDetail(
        item: InspirationDetailItem,
        pageToken: String,
        model: InspirationLynxModel?,
        requestId: Long,
        surface: InspirationCreationSurface,
        onWillPresent: () -> Unit
    ) {
        job = scope.launch {
            val routeResult = try {
                prepareInspirationRouteItemFromDetail(
                    item = item,
                    source = model?.tabType ?: 2,
                    fetch = detailLoader
                )
            } catch (e: CancellationException) {
                throw e
            } catch (error: Throwable) {
                BLog.w(TAG, "failed to fetch creation detail, inspirationId=${item.inspirationId}", error)
                item
            }
            if (!gate.isCurrent(requestId) || !activity.isActivityAlive()) return@launch
            val result = InspirationCreationRouter.openRoute(
                activity, routeResult.inspirationId, pageToken, routeResult, model,
                surface = surface,
                onWillPresent = onWillPresent
            )
            onRouteResult(result, requestId)
        }
    }

    /**
     * Reads image limits from the origin template's special setting. A missing setting yields the
     * fallback config: one image, with usedFallback set.
     */
    private fun resolveTemplateMediaConfig(item: InspirationDetailItem): InspirationTemplateMediaConfig {
        return parseFormDefinesMediaConfig(item.originItem?.templateInfo?.specialSetting)
    }

    /**
     * Returns false only if the activity is gone or reserve refuses the id. The id stays reserved
     * until the picker callback, which must win cancelReserve before it acts.
     */
    private fun openMediaPicker(
        item: InspirationDetailItem,
        mediaConfig: InspirationTemplateMediaConfig,
        requestId: Long,
        pageToken: String,
        model: InspirationLynxModel?,
        surface: InspirationCreationSurface,
        onWillPresent: () -> Unit
    ): Boolean {
        if (!activity.isActivityAlive() || !gate.reserve(requestId)) return false
        mediaService.pickMedia(
            params = PPMediaPickerParams(
                mediaType = PPMediaPickerParams.MediaType.IMAGE,
                isMultiple = mediaConfig.maxCount > 1,
                needMd5 = false,
                maxLimit = mediaConfig.maxCount,
                extraParams = mapOf("edit_type" to item.inspirationType.trackingContent())
            ),
            activity
        ) { result ->
            if (!gate.cancelReserve(requestId) || !activity.isActivityAlive()) return@pickMedia
            when (val action = toMediaPickerAction(result)) {
                InspirationMediaPickerAction.Proceed -> {
                    // Items that lack an md5 get one computed from their file. If hashing throws,
                    // the item is kept as it was, without an md5. The payload passed on is built
                    // from this copied result.
                    val finalizedResult = result.copy(data = result.mediaItems?.map { mediaItem ->
                        if (mediaItem.md5.isNullOrBlank()) {
                            runCatching { MD5Utils.getFileMd5(PolarisFileWrapper(mediaItem.path)) }
                                .map { mediaItem.copy(md5 = it) }
                                .getOrDefault(mediaItem)
                        } else {
                            mediaItem
                        }
                    })
                    openTemplate(item, finalizedResult.payload, requestId, pageToken, model, surface, onWillPresent)
                }
                // Both a cancel and a success with no items end quietly, with no toast.
                InspirationMediaPickerAction.StopSilently -> {}
                is InspirationMediaPickerAction.ShowFailure -> {
                    SimpleTextToast.showInCenter(
                        activity,
                        action.message ?: getString(R.string.inspiration_media_picker_failed)
                    )
                }
            }
        }
        return true
    }

    /**
     * Replaces the tracked job and refreshes detail the same way openRouteAfterDetail does. It
     * then opens the template page with the picked media payload. A fetch failure keeps the
     * original item, and the outcome goes through onRouteResult.
     */
    private fun openTemplate(
        item: InspirationDetailItem,
        payload: JSONObject?,
        requestId: Long,
        pageToken: String,
        model: InspirationLynxModel?,
        surface: InspirationCreationSurface,
        onWillPresent: () -> Unit
    ) {
        // The picker callback arrives outside any coroutine, so whatever job is still tracked is
        // cancelled before the new one starts.
        job?.cancel()
        job = scope.launch {
            val routeResult = try {
                prepareInspirationRouteItemFromDetail(
                    item = item,
                    source = model?.tabType ?: 2,
                    fetch = detailLoader
                )
            } catch (e: CancellationException) {
                throw e
            } catch (error: Throwable) {
                BLog.w(TAG, "failed to refresh template detail, inspirationId=${item.inspirationId}", error)
                item
            }
            if (!gate.isCurrent(requestId) || !activity.isActivityAlive()) return@launch
            val result = InspirationCreationRouter.openTemplate(
                activity = activity,
                inspirationId = routeResult.inspirationId,
                pageToken = pageToken,
                item = routeResult,
                model = model,
                surface = surface,
                payload = payload,
                onWillPresent = onWillPresent
            )
            onRouteResult(result, requestId)
        }
    }

    private fun showUnavailableToast() {
        SimpleTextToast.showInCenter(activity, getString(R.string.inspiration_try_again))
    }

    private companion object {
        private const val TAG = "InspirationCreation"
    }
}

/** 宿主处于 RESUMED 或 force 时先调用 takePending()，再返回 issueToken() 的结果。 */
fun InspirationCreationRequestGate.resolveRequestId(hostState: Lifecycle.State, force: Boolean = false): Long? { if (hostState == Lifecycle.State.RESUMED || force) takePending(); return issueToken() }

/**
 * Requests detail for a single id, wrapped as a one-element list, and passes source through
 * unchanged.
 */
suspend fun fetchInspirationDetail(id: String, source: Int): InspirationDetailItem? = InspirationDataFetchService.getCreationInspirationDetail(GetInspirationDetailRequest(listOf(id)), source)

/**
 * A hydrated item is returned as is. Otherwise the fetched item is used only if it passes
 * predicate, which defaults to having template info, and is then marked templateInfoBackfilled. A
 * null fetch or a failed predicate returns the original item.
 */
suspend fun prepareInspirationRouteItemFromDetail(item: InspirationDetailItem, source: Int, fetch: suspend (String, Int) -> InspirationDetailItem?, predicate: (InspirationDetailItem) -> Boolean = InspirationCreationCapability::hasTemplateInfo): InspirationDetailItem { if (item.creationDetailHydrated) return item; return fetch(item.inspirationId, source)?.takeIf(predicate)?.copy(templateInfoBackfilled = true) ?: item }

/**
 * The result is Unavailable only when the item had no template and nothing usable was resolved.
 * Example: the item has template info, config is the fallback (1, fallback), and the fetched
 * template defines an image entry with max_count 4. The result is then Available, with the
 * backfilled fetched item and a merged config of 4 that is not marked as fallback.
 */
suspend fun prepareInspirationTemplateCreation(item: InspirationDetailItem, source: Int, config: InspirationTemplateMediaConfig, fetch: suspend (String, Int) -> InspirationDetailItem?, hasTemplate: Boolean = InspirationCreationCapability.hasTemplateInfo(item), predicate: (InspirationDetailItem) -> Boolean = InspirationCreationCapability::hasTemplateInfo, mediaConfigOf: (InspirationDetailItem) -> InspirationTemplateMediaConfig = { parseFormDefinesMediaConfig(it.originItem?.templateInfo?.specialSetting) }): InspirationTemplateCreationPreparation { val resolved = (if (item.creationDetailHydrated) item else fetch(item.inspirationId, source))?.takeIf(predicate); if (!hasTemplate && resolved == null) return InspirationTemplateCreationPreparation.Unavailable; return InspirationTemplateCreationPreparation.Available(resolved?.copy(templateInfoBackfilled = true) ?: item, mergeMediaConfigs(config, resolved?.let(mediaConfigOf))) }

/**
 * Alive means neither finishing nor destroyed. Every async step checks this before touching the
 * activity.
 */
fun FragmentActivity.isActivityAlive(): Boolean = !isFinishing && !isDestroyed

/**
 * Whether the origin template's special setting counts as structured. A missing setting is passed
 * on as null.
 */
fun hasSpecialSetting(item: InspirationDetailItem): Boolean = isStructuredInspiration(item.originItem?.templateInfo?.specialSetting)

/**
 * Compares case-insensitively, so "skill" and "SKILL" both match.
 */
fun isSkillType(item: InspirationDetailItem): Boolean = item.inspirationType.equals(InspirationType.SKILL.value, ignoreCase = true)

/**
 * Maps 2 and 3 to names; every other value, including 0 and negatives, becomes "Other".
 */
fun sourceName(source: Int): String = when (source) { 2 -> "RecommendCard"; 3 -> "GoCreate"; else -> "Other" }

/**
 * A success with a null or empty list stops silently. For a failure, a blank error message becomes
 * null so the caller shows its default text.
 */
fun toMediaPickerAction(result: PPMediaPickerResult): InspirationMediaPickerAction = when (result.status) { PPMediaPickerResult.Status.SUCCESS -> if (result.mediaItems.isNullOrEmpty()) InspirationMediaPickerAction.StopSilently else InspirationMediaPickerAction.Proceed; PPMediaPickerResult.Status.CANCEL -> InspirationMediaPickerAction.StopSilently; PPMediaPickerResult.Status.FAIL -> InspirationMediaPickerAction.ShowFailure(result.errorMessage.takeIf { !it.isNullOrBlank() }) }

/** 取 form_defines 中第一个 image 类型的配置，解析失败或找不到时返回兜底配置。 */
fun parseFormDefinesMediaConfig(specialSetting: String?): InspirationTemplateMediaConfig = runCatching { JsonParser().parse(specialSetting).asJsonObject }.getOrNull()?.get("form_defines").toJsonArrayItems()?.firstNotNullOfOrNull { element -> element.takeIf(JsonElement::isJsonObject)?.asJsonObject?.parseImageMediaConfig() } ?: InspirationTemplateMediaConfig(1, true)

/**
 * Only an entry whose type is the string "image" qualifies. max_count must be a number that
 * BigDecimal converts exactly to an int: "2.0" gives 2, while "2.5", an int overflow, zero or a
 * negative value each give 1. The result is never marked as fallback, even when max_count defaults
 * to 1.
 */
private fun JsonObject.parseImageMediaConfig(): InspirationTemplateMediaConfig? { if (this["type"]?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isString }?.asString != "image") return null; return InspirationTemplateMediaConfig(this["max_count"]?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.let { runCatching { BigDecimal(it.asString).intValueExact() }.getOrNull() }?.takeIf { it > 0 } ?: 1, false) }

/** 支持 JSON 数组本身，或内容为 JSON 数组的字符串。 */
private fun JsonElement?.toJsonArrayItems(): Iterable<JsonElement>? = when { this == null -> null; isJsonArray -> asJsonArray; isJsonPrimitive && asJsonPrimitive.isString -> runCatching { JsonParser().parse(asString) }.getOrNull()?.takeIf(JsonElement::isJsonArray)?.asJsonArray; else -> null }

/** 优先使用非兜底的 listConfig，其次非兜底的 primary，否则返回 listConfig。 */
fun mergeMediaConfigs(listConfig: InspirationTemplateMediaConfig, primary: InspirationTemplateMediaConfig?): InspirationTemplateMediaConfig = listConfig.takeUnless(InspirationTemplateMediaConfig::usedFallback) ?: primary?.takeUnless(InspirationTemplateMediaConfig::usedFallback) ?: listConfig

/** The picked media as the template page reads them: one entry per item under "materials". */
private val PPMediaPickerResult.payload: JSONObject?
    get() = JSONObject().put(
        "materials",
        org.json.JSONArray(mediaItems.orEmpty().map { media ->
            JSONObject()
                .put("path", media.path)
                .put("type", media.fileType.value)
                .put("md5", media.md5)
                .put("width", media.width)
                .put("height", media.height)
        })
    )
