/*
 * Embeds a Lynx-rendered homepage card area in Compose and falls back to the native cards when it
 * cannot render or talk to it. The composable creates a protocol session per area id and
 * generation, then registers a bridge listener. The AndroidView factory adds the Lynx fragment,
 * and the listener's ready and first-frame callbacks gate effects that push data updates, control
 * messages and queued action results through the session's revision checks. Fragments are found by
 * the tag from buildAreaKey, so creation, sending, clipping and removal must all use the same area
 * id and generation. buildRenderConfig decides whether a card list is eligible, and
 * withCardAreaQuery rewrites the schema URL.
 */
package com.bytedance.pippit.homepageimpl.ui

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.lynxapi.LynxApi
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.bytedance.dreamina.ui.delegate.fragment.LoadMode
import com.bytedance.pippit.homepageapi.model.HomepageCanonicalActionType
import com.bytedance.pippit.homepageimpl.config.PippitHomepageLynxCardProcessConfig
import com.bytedance.pippit.homepageimpl.config.PippitHomepageLynxCardProcessRuntime
import com.bytedance.pippit.homepageimpl.data.HomepageRankingCarousel
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaActionResult
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaActionRouteRequest
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaEvent
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaBridgeDispatcher
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaDataContext
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaHostControl
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaHostState
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaIdentityFactory
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaPendingActionResult
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaProtocolSession
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaVisibleRect
import com.bytedance.pippit.homepageimpl.mvi.HomepageIntent
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GCard
import com.bytedance.pippit.homepageimpl.mvi.requiresAutoScroll
import com.bytedance.pippit.homepageimpl.perf.HomepagePerformanceTracker
import com.mimenix.log.BLog
import java.net.URLDecoder
import java.net.URLEncoder
import kotlinx.coroutines.delay
import org.json.JSONObject

/**
 * Every failure path goes through fallbackToNative, which sets fallbackTriggered; each effect
 * below checks that flag, so nothing more is sent to the Lynx side after a fallback.
 */
@Composable
internal fun HomepageLynxCardAreaHost(
    cards: List<HomepageP1GCard>,
    dataPayload: String,
    dataContext: HomepageLynxCardAreaDataContext,
    config: HomepageLynxCardAreaRenderConfig,
    layoutContract: HomepageLynxCardAreaLayoutContract,
    hostState: HomepageLynxCardAreaHostState,
    modifier: Modifier = Modifier,
    onIntent: (HomepageIntent) -> Unit,
    onRefreshApplied: (String) -> Unit,
    onVisibleMediaReady: (String) -> Unit,
    onFallbackToNative: (String) -> Unit,
    generationScopedActionTypes: Set<String> = emptySet(),
    fallbackOnFirstFrameTimeout: Boolean = false,
    rankingCarousel: HomepageRankingCarousel? = null
) {
    val composableContext = LocalContext.current
    val hostView = LocalView.current
    // Prefers the child manager of the fragment that owns hostView, else the activity's manager; a
    // null result makes the view factory fall back with "fragment_manager_missing".
    val fragmentManager = remember(hostView, composableContext) {
        findChildFragmentManager(
            view = hostView,
            context = composableContext
        )
    }
    val areaId = dataContext.areaId
    // A new generation id is taken only when areaId changes, which yields a new session; that
    // resets every remember(session) state below and, through key(), recreates the container and
    // its fragment tag.
    val areaGeneration = remember(areaId) {
        HomepageLynxCardAreaIdentityFactory.nextId()
    }
    val session = remember(areaId, areaGeneration) {
        HomepageLynxCardAreaProtocolSession(areaId, areaGeneration)
    }
    // The listener and effects live for the whole session, so they read callbacks and cards
    // through these holders instead of restarting when a caller passes new lambdas.
    val currentCards by rememberUpdatedState(cards)
    val currentGenerationScopedActionTypes by rememberUpdatedState(generationScopedActionTypes)
    val currentIntent by rememberUpdatedState(onIntent)
    val currentRefreshApplied by rememberUpdatedState(onRefreshApplied)
    val currentVisibleMediaReady by rememberUpdatedState(onVisibleMediaReady)
    val currentFallback by rememberUpdatedState(onFallbackToNative)

    var firstFrameRendered by remember(session) { mutableStateOf(false) }
    var bridgeReady by remember(session) { mutableStateOf(false) }
    var fallbackTriggered by remember(session) { mutableStateOf(false) }
    var visibleRect by remember(session) {
        mutableStateOf(HomepageLynxCardAreaVisibleRect.EMPTY)
    }
    // Recomputed on each recomposition from the current rect; an invisible state or a degenerate
    // rect collapses to DEFAULT and EMPTY.
    val hostFacts = hostState.resolveHostFacts(visibleRect)
    val latestHostFacts by rememberUpdatedState(hostFacts)
    // Holds the data the session last accepted, and is replaced only in sendDataUpdate's
    // onControlAccepted. Control messages and action-result checks use its dataContext rather than
    // the dataContext parameter, so they stay on the revision the Lynx side was given.
    var authoritySnapshot by remember(session) {
        mutableStateOf(
            HomepageLynxCardAreaAuthoritySnapshot(
                dataContext,
                cards,
                rankingCarousel
            )
        )
    }
    // FIFO of action results from the bridge; the result effect handles only the head and removes
    // it on success or when it is stale.
    val pendingActionResults = remember(session) {
        mutableStateListOf<HomepageLynxCardAreaPendingActionResult>()
    }
    // Builds the initial control with default state and an empty rect for the fragment's initData;
    // checkNotNull and check throw if the session refuses to create or accept it.
    val hostControl = remember(session) {
        checkNotNull(
            session.createControl(
                dataContext,
                HomepageLynxCardAreaHostState.DEFAULT,
                HomepageLynxCardAreaVisibleRect.EMPTY
            )
        ).also { control ->
            check(session.acceptControl(control))
        }
    }

    // Falls back to the native cards at most once per session.
    fun fallbackToNative(reason: String) {
        if (fallbackTriggered) {
            return
        }
        fallbackTriggered = true
        currentFallback(reason)
    }

    // Remembered per session so register and unregister in the DisposableEffect receive the same
    // instance.
    val listener = remember(session) {
        object : HomepageLynxCardAreaBridgeDispatcher.Listener {
            override fun onReady() {
                bridgeReady = true
            }

            // The card area reports its first-frame cost once it has drawn.
            override fun onCostReported(costMs: Long) {
                firstFrameRendered = true
                // The fragment's view exists once a frame is drawn, so its clipping is turned off
                // here and not at creation.
                fragmentManager?.disableFragmentClipping(areaId, areaGeneration)
            }

            override fun onRefreshApplied(refreshId: String) {
                currentRefreshApplied(refreshId)
            }

            override fun onVisibleMediaReady(cardId: String) {
                currentVisibleMediaReady(cardId)
            }

            override fun onError(reason: String) {
                fallbackToNative(reason)
            }

            // The page routes the card's action; its result comes back through onActionResult.
            override fun onActionRequest(request: HomepageLynxCardAreaActionRouteRequest) {
                currentIntent(HomepageIntent.RouteLynxCardAreaAction(request))
            }

            override fun onActionResult(result: HomepageLynxCardAreaPendingActionResult) {
                // Adding changes the list size, which relaunches the action-result effect.
                pendingActionResults.add(result)
            }

            /**
             * This host supplies no creative result for any event.
             */
            override fun resolveCreativeResult(event: HomepageLynxCardAreaEvent, creativeId: String): String? = null
        }
    }

    // onDispose clears queued results and removes the fragment under the same area id and
    // generation tag that creation used.
    DisposableEffect(session, listener) {
        HomepageLynxCardAreaBridgeDispatcher.register(session, listener)
        HomepagePerformanceTracker.markAreaStart(areaId)
        onDispose {
            HomepageLynxCardAreaBridgeDispatcher.unregister(session, listener)
            pendingActionResults.clear()
            fragmentManager?.removeFragment(areaId, areaGeneration)
        }
    }

    // A restart from a changed key starts the delay again. The timeout is reported whenever no
    // frame has arrived, but the fallback happens only when fallbackOnFirstFrameTimeout is set.
    LaunchedEffect(
        session,
        config.firstFrameTimeoutMs,
        fallbackOnFirstFrameTimeout
    ) {
        delay(config.firstFrameTimeoutMs)
        if (!firstFrameRendered && !fallbackTriggered) {
            HomepagePerformanceTracker.reportAreaTimeout(
                areaId,
                currentCards.size,
                config.firstFrameTimeoutMs
            )
            if (fallbackOnFirstFrameTimeout) {
                fallbackToNative("first_frame_timeout")
            }
        }
    }

    // Skipped when the session already holds dataContext.dataRevision, so recompositions that
    // repeat a revision send nothing. Host facts are read from latestHostFacts so rect changes do
    // not relaunch this effect.
    LaunchedEffect(
        bridgeReady,
        dataPayload,
        dataContext,
        cards,
        rankingCarousel,
        layoutContract
    ) {
        if (
            bridgeReady &&
            !fallbackTriggered &&
            !session.isCurrentRevision(dataContext.dataRevision)
        ) {
            val facts =
                latestHostFacts
            val sent =
                fragmentManager?.sendDataUpdate(
                    session = session,
                    dataPayload = dataPayload,
                    layoutContract = layoutContract,
                    dataContext = dataContext,
                    state = facts.hostState,
                    visibleRect = facts.visibleRect
                ) {
                    // Runs only after the session accepts the newer control and before updateData,
                    // so the snapshot moves to the new revision even if the update then throws
                    // (which triggers fallback).
                    authoritySnapshot =
                        HomepageLynxCardAreaAuthoritySnapshot(
                            dataContext,
                            cards,
                            rankingCarousel
                        )
                } == true
            // false also covers a null fragment manager, since the safe call yields null and null
            // == true is false.
            if (!sent) {
                fallbackToNative(
                    "data_update_failed"
                )
            }
        }
    }

    // Relaunches on visibility or rect changes and whenever the accepted data context changes, but
    // sends only after the first frame.
    LaunchedEffect(
        bridgeReady,
        firstFrameRendered,
        hostFacts,
        authoritySnapshot.dataContext
    ) {
        if (
            bridgeReady &&
            firstFrameRendered &&
            !fallbackTriggered
        ) {
            val sent =
                fragmentManager?.sendControlMessage(
                    session = session,
                    dataContext = authoritySnapshot.dataContext,
                    state = hostFacts.hostState,
                    visibleRect = hostFacts.visibleRect
                ) == true
            if (!sent) {
                fallbackToNative(
                    "control_send_failed"
                )
            }
        }
    }

    // Keyed on size: each removal changes it, which relaunches this effect for the next queued
    // result.
    LaunchedEffect(
        bridgeReady,
        pendingActionResults.size
    ) {
        if (
            bridgeReady &&
            !fallbackTriggered &&
            pendingActionResults.isNotEmpty()
        ) {
            val result = pendingActionResults.first()
            val sameAction =
                result.areaId == session.areaId &&
                    result.generation == session.generation
            // Lets a result for this exact area and generation through even after the data
            // revision moved on, but only for action types listed in generationScopedActionTypes.
            val generationScoped =
                sameAction &&
                    result.result.actionType in currentGenerationScopedActionTypes
            // Example: a result for this area and generation with revision 3, while the snapshot
            // holds revision 4, fails isSameAction; unless its action type is generation-scoped it
            // is dropped without sending.
            if (
                !isSameAction(
                    result,
                    session,
                    authoritySnapshot.dataContext
                ) &&
                !generationScoped
            ) {
                pendingActionResults.removeAt(
                    0
                )
                return@LaunchedEffect
            }
            val facts = latestHostFacts
            val sent =
                fragmentManager?.sendControlMessage(
                    session = session,
                    dataContext = authoritySnapshot.dataContext,
                    state = facts.hostState,
                    visibleRect = facts.visibleRect,
                    actionResult = result.result
                ) == true
            if (sent) {
                pendingActionResults.removeAt(
                    0
                )
            } else {
                // On failure the head stays queued; the fallback flag then keeps this effect from
                // retrying it.
                fallbackToNative("control_send_failed")
            }
        }
    }

    // Recreates the AndroidView, and thus the factory call that adds the fragment, whenever the
    // area identity changes.
    key(
        areaId,
        areaGeneration
    ) {
        AndroidView(
            modifier = modifier.fillMaxWidth(),
            factory = { viewContext ->
                HomepageLynxCardAreaContainerView(viewContext) { rect ->
                    visibleRect = rect
                }.apply {
                    id = View.generateViewId()
                    // Children of the container are not clipped to its bounds or padding.
                    clipChildren = false
                    clipToPadding = false
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // The factory runs once per key, so the fragment is added with the payload of
                    // that moment; later payloads reach it through sendDataUpdate.
                    val manager = fragmentManager
                    if (manager == null) {
                        fallbackToNative("fragment_manager_missing")
                    } else {
                        manager.createLynxCardArea(
                            containerId = fragmentContainerId,
                            session = session,
                            config = config,
                            dataPayload = dataPayload,
                            layoutContract =
                                layoutContract,
                            control = hostControl,
                            onFailure = { reason ->
                                fallbackToNative(reason)
                            }
                        )
                    }
                }
            }
        )
    }
}

/**
 * FragmentManager.findFragment throws when the view is not inside a fragment; runCatching turns
 * that into null, and the lookup then goes to the activity.
 */
private fun findChildFragmentManager(
    view: View,
    context: Context
): FragmentManager? = runCatching {
    FragmentManager.findFragment<Fragment>(view).childFragmentManager
}.getOrNull() ?: context.findFragmentActivity()?.supportFragmentManager

/**
 * Unwraps ContextWrapper layers until a FragmentActivity is found, and returns null at the first
 * context that is neither.
 */
private fun Context.findFragmentActivity(): FragmentActivity? {
    var current: Context = this
    while (current !is FragmentActivity) {
        if (current !is ContextWrapper) return null
        current = current.baseContext
    }
    return current
}

/**
 * A result matches only when area and generation equal the session's and its revision and area
 * equal the given data context's.
 */
private fun isSameAction(
    pending: HomepageLynxCardAreaPendingActionResult,
    session: HomepageLynxCardAreaProtocolSession,
    dataContext: HomepageLynxCardAreaDataContext
): Boolean = pending.areaId == session.areaId &&
    pending.generation == session.generation &&
    pending.dataRevision ==
    dataContext.dataRevision &&
    pending.areaId == dataContext.areaId

// Query keys that the host appends itself and strips from the configured URL.
private val homepageCardAreaReservedQueryKeys =
    setOf("area_id", "source")

/**
 * Returns null to keep the native cards. Example: a list holding a card whose id is
 * "reflow_douyin_template_1" returns null before the process config is read, as does a LYNX_CHILD
 * action or an auto-scroll card while auto scroll is disabled.
 */
internal fun buildRenderConfig(
    cards: List<HomepageP1GCard>,
    autoScrollEnabled: Boolean
): HomepageLynxCardAreaRenderConfig? {
    if (cards.isEmpty()) return null
    val hasNativeOnlyCard = cards.any { card ->
        card.id.startsWith(
                "reflow_douyin_template_"
            ) ||
            card.action.canonicalType ==
            HomepageCanonicalActionType
                .LYNX_CHILD ||
            (
                !autoScrollEnabled &&
                    requiresAutoScroll(card)
            )
    }
    if (hasNativeOnlyCard) return null
    val processConfig =
        PippitHomepageLynxCardProcessRuntime
            .getConfig()
    if (!processConfig.enabled) return null
    // Every card must match the allowlist; a single unmatched card disables the Lynx area for the
    // whole list.
    if (
        !cards.all { card ->
            matchesConfiguredTags(
                card,
                processConfig
            )
        }
    ) {
        return null
    }
    val url = processConfig.schema
    // A blank schema also returns null, so a render config always carries a non-blank URL.
    if (url.isBlank()) return null
    return HomepageLynxCardAreaRenderConfig(
        url,
        processConfig.firstFrameTimeoutMs
    )
}

/**
 * The rect counts only when the state is visible and x, y, width and height are finite with
 * positive width and height; e.g. a width of 0.0 or a NaN y gives DEFAULT state with an EMPTY
 * rect.
 */
internal fun HomepageLynxCardAreaHostState.resolveHostFacts(
    visibleRect: HomepageLynxCardAreaVisibleRect
):
    HomepageLynxCardAreaResolvedHostFacts {
    val rectValid =
        isVisible &&
            visibleRect.x.isFinite() &&
            visibleRect.y.isFinite() &&
            visibleRect.width.isFinite() &&
            visibleRect.height.isFinite() &&
            visibleRect.width > 0.0 &&
            visibleRect.height > 0.0
    if (!rectValid) {
        return HomepageLynxCardAreaResolvedHostFacts(
            HomepageLynxCardAreaHostState.DEFAULT,
            HomepageLynxCardAreaVisibleRect.EMPTY
        )
    }
    return HomepageLynxCardAreaResolvedHostFacts(
        copy(),
        visibleRect
    )
}

private fun matchesConfiguredTags(
    card: HomepageP1GCard,
    config: PippitHomepageLynxCardProcessConfig
): Boolean {
    // An empty allowlist matches every card.
    if (config.cardSceneAllowlist.isEmpty()) return true
    val facts = card.collectLoggingFacts()
    return facts.any(config.cardSceneAllowlist::contains)
}

/**
 * Gathers candidate scene tags: id, style and layout names and the action type in original and
 * lowercase form, plus scene, edit and task keys in both snake and camel case from tracking and
 * route params; nulls and blank values are left out.
 */
private fun HomepageP1GCard.collectLoggingFacts(): List<String> {
    val params = action.routeParams.rawParams
    return listOfNotNull(
        id,
        style.name,
        style.name.lowercase(),
        layout.name,
        layout.name.lowercase(),
        action.canonicalType?.name,
        action.canonicalType?.name?.lowercase(),
        action.actionId,
        action.initialState?.sceneId,
        action.initialState?.taskType,
        trackingParams["scene_id"],
        trackingParams["sceneId"],
        trackingParams["edit_type"],
        trackingParams["editType"],
        trackingParams["task_type"],
        trackingParams["taskType"],
        params["scene_id"],
        params["sceneId"],
        params["edit_type"],
        params["editType"],
        params["task_type"],
        params["taskType"]
    ).filter { !it.isBlank() }
}

/**
 * The fragment tag shared by creation, sending, clipping and removal; e.g. area "home" with
 * generation 7 gives "homepage_lynx_card_area:home:generation:7".
 */
private fun buildAreaKey(
    areaId: String,
    generation: Long
): String =
    "homepage_lynx_card_area:$areaId:generation:$generation"

private fun HomepageLynxCardAreaProtocolSession.areaKey():
    String = buildAreaKey(areaId, generation)

fun String.withCardAreaQuery(
    areaId: String
): String {
    val fragmentIndex = indexOf('#')
    val beforeFragment = if (
        fragmentIndex >= 0
    ) {
        substring(0, fragmentIndex)
    } else {
        this
    }
    val fragment = if (fragmentIndex >= 0) {
        substring(fragmentIndex)
    } else {
        ""
    }
    val queryIndex = beforeFragment.indexOf('?')
    val pathUrl = if (queryIndex >= 0) {
        beforeFragment.substring(0, queryIndex)
    } else {
        beforeFragment
    }
    val originalQuery = if (
        queryIndex >= 0
    ) {
        beforeFragment.substring(queryIndex + 1)
    } else {
        ""
    }
    // Splitting an empty query gives one blank entry, which the blank filter removes; reserved
    // keys are compared after decoding, so "area%5Fid=…" is dropped as well.
    val preservedQuery = originalQuery
        .split('&')
        .filter { entry ->
            !entry.isBlank() &&
                decodeQueryKey(entry) !in
                homepageCardAreaReservedQueryKeys
        }
    val query = (
        preservedQuery + listOf(
            "area_id=${
                URLEncoder.encode(
                    areaId,
                    Charsets.UTF_8.name()
                )
            }",
            "source=homepage_card_area"
        )
        ).joinToString("&")
    return "$pathUrl?$query$fragment"
}

private fun decodeQueryKey(
    entry: String
): String {
    val key = entry.substringBefore('=')
    // Malformed percent escapes make URLDecoder throw; the raw key is then used for the
    // comparison.
    return runCatching {
        URLDecoder.decode(
            key,
            Charsets.UTF_8.name()
        )
    }.getOrDefault(key)
}

/**
 * Adds the Lynx fragment under the session's tag, and reports failures through onFailure instead
 * of throwing.
 */
private fun FragmentManager.createLynxCardArea(
    containerId: Int,
    session: HomepageLynxCardAreaProtocolSession,
    config: HomepageLynxCardAreaRenderConfig,
    dataPayload: String,
    layoutContract:
    HomepageLynxCardAreaLayoutContract,
    control: HomepageLynxCardAreaHostControl,
    onFailure: (String) -> Unit
) {
    val tag = session.areaKey()
    // Returns early if a fragment already exists under this tag, so a second one is never added
    // for the same area and generation.
    if (
        findFragmentByTag(tag) != null
    ) {
        return
    }
    // A missing LynxApi ends with "resource_unavailable" before any fragment work.
    val lynxApi = Broker.get().with(
        LynxApi::class.java
    ).first() as LynxApi?
    if (lynxApi == null) {
        onFailure(
            "resource_unavailable"
        )
        return
    }
    // Failures while building the fragment, including a JSONException from parsing dataPayload, or
    // while committing are logged and reported as "container_create_failed".
    runCatching {
        val fragment = lynxApi.getLynxFragment(
            schema = config.schema.withCardAreaQuery(session.areaId),
            lynxKey = HomepageLynxCardAreaBridgeDispatcher
                .buildPageKey(
                    session.areaId,
                    session.generation
                ),
            initData = buildDataPayload(
                dataPayload,
                control,
                layoutContract
            ),
            monitorParams = buildControlJson(
                control
            ),
            loadMode = LoadMode.Immediately
        )
        beginTransaction()
            .add(
                containerId,
                fragment,
                tag
            )
            .commit()
    }.onFailure { throwable ->
        BLog.e(
            "HomepageLynxCardArea",
            "create Lynx card area failed",
            throwable
        )
        onFailure("container_create_failed")
    }
}

private fun buildControlJson(
    control: HomepageLynxCardAreaHostControl
): JSONObject = JSONObject()
    .put(
        "areaId",
        control.areaId
    )
    .put(
        "generation",
        control.generation
    )
    .put(
        "protocolVersion",
        1
    )
    .put(
        "source",
        "homepage_card_area"
    )

/**
 * Parses the caller's JSON and adds the control and, when present, the layout; e.g. "{}" with no
 * layout gives an object holding only "homepageCardAreaHostControl". Invalid JSON throws
 * JSONException to the caller.
 */
internal fun buildDataPayload(
    dataPayload: String,
    control: HomepageLynxCardAreaHostControl,
    layoutContract:
    HomepageLynxCardAreaLayoutContract?
): JSONObject = JSONObject(dataPayload)
    .put(
        "homepageCardAreaHostControl",
        control.toJson()
    )
    .apply {
        layoutContract?.let {
            put(
                "homepageCardAreaLayout",
                it.toJson()
            )
        }
    }

/**
 * Returns false without sending if the session cannot build a control, the fragment, LynxApi or
 * kit holder is missing, or the session rejects the control for this revision. After sending,
 * check throws if the control cannot be consumed; the catch then releases it and returns false.
 */
internal fun FragmentManager.sendControlMessage(
    session: HomepageLynxCardAreaProtocolSession,
    dataContext: HomepageLynxCardAreaDataContext,
    state: HomepageLynxCardAreaHostState,
    visibleRect: HomepageLynxCardAreaVisibleRect,
    actionResult:
    HomepageLynxCardAreaActionResult? = null
): Boolean {
    val control = session.createControlWithResult(
        dataContext,
        state,
        visibleRect,
        actionResult
    ) ?: return false
    val fragment = findFragmentByTag(
        session.areaKey()
    ) as? DelegateFragment ?: return false
    val lynxApi = (Broker.get().with(
        LynxApi::class.java
    ).first() as LynxApi?) ?: return false
    val holder = lynxApi.getLynxKitHolder(fragment)
        ?: return false
    if (!session.acceptSameRevisionControl(control)) {
        return false
    }
    return runCatching {
        holder.sendGlobalEvent(
            "pippit.homepageCardAreaHostControl",
            control.toJson()
        )
        check(session.consumePendingControl(control))
        true
    }.getOrElse { throwable ->
        session.releasePendingControl(control)
        BLog.e(
            "HomepageLynxCardArea",
            "send Lynx card area control failed",
            throwable
        )
        false
    }
}

/**
 * Mirrors sendControlMessage but needs acceptNewerControl, so only a newer revision goes out, and
 * calls onControlAccepted before updateData runs.
 */
private fun FragmentManager.sendDataUpdate(
    session: HomepageLynxCardAreaProtocolSession,
    dataPayload: String,
    layoutContract:
    HomepageLynxCardAreaLayoutContract,
    dataContext: HomepageLynxCardAreaDataContext,
    state: HomepageLynxCardAreaHostState,
    visibleRect: HomepageLynxCardAreaVisibleRect,
    onControlAccepted: () -> Unit
): Boolean {
    val control = session.createControl(
        dataContext,
        state,
        visibleRect
    ) ?: return false
    val fragment = findFragmentByTag(
        session.areaKey()
    ) as? DelegateFragment ?: return false
    val lynxApi = (Broker.get().with(
        LynxApi::class.java
    ).first() as LynxApi?) ?: return false
    val holder = lynxApi.getLynxKitHolder(fragment)
        ?: return false
    if (!session.acceptNewerControl(control)) {
        return false
    }
    onControlAccepted()
    return runCatching {
        holder.updateData(
            buildDataPayload(
                dataPayload,
                control,
                layoutContract
            )
        )
        check(session.consumePendingControl(control))
        true
    }.getOrElse { throwable ->
        session.releasePendingControl(control)
        BLog.e(
            "HomepageLynxCardArea",
            "update Lynx card area data failed",
            throwable
        )
        false
    }
}

/**
 * No-op when the fragment or its view is not there yet.
 */
internal fun FragmentManager.disableFragmentClipping(
    areaId: String,
    generation: Long
) {
    val view = findFragmentByTag(
        buildAreaKey(areaId, generation)
    )?.view ?: return
    view.disableClipRecursively()
}

/**
 * With the default depth of 3 this covers the view and three levels of descendants; it stops at
 * any child that is not a ViewGroup.
 */
private fun View.disableClipRecursively(depth: Int = 3) {
    if (this !is ViewGroup) return
    clipChildren = false
    clipToPadding = false
    if (depth <= 0) return
    for (index in 0 until childCount) {
        getChildAt(index).disableClipRecursively(
            depth - 1
        )
    }
}

/**
 * Skips a destroyed manager; commitAllowingStateLoss lets removal during composition disposal go
 * through even after the state has been saved.
 */
internal fun FragmentManager.removeFragment(
    areaId: String,
    generation: Long
) {
    val fragment = findFragmentByTag(
        buildAreaKey(areaId, generation)
    ) ?: return
    if (isDestroyed) return
    beginTransaction()
        .remove(fragment)
        .commitAllowingStateLoss()
}
