/*
 * Listens on a WebSocket channel for publish and interaction messages and turns them into an
 * interaction notice or a delayed publish share guide, shown on the main thread once a suitable
 * activity is resumed. start() registers a socket listener, an activity-resume callback and a
 * registry listener, and every later step reaches the shared singleton state through main-handler
 * posts. A publish payload goes through dispatchPayload. There it may wait in pendingDramaStore
 * for a landing-ready drama payload, and then setPendingPayload and scheduleShow lead to
 * showPublishGuide. Interaction requests go through notifyInteraction either to HomepageApi or to
 * a single queued legacy toast that has expiry and retry timers.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.dreamina.report.business.reporter.ug.RecentDramaPublishShareGuideRegistry
import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.bytedance.android.broker.Broker
import com.bytedance.common.wschannel.model.WsChannelMsg
import com.bytedance.ralmedor.inspiration.service.InspirationPublishEvents
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.report.business.reporter.main.NotificationToastReporter
import com.bytedance.dreamina.report.business.reporter.ug.RecentDramaPublishShareGuidePayload
import com.bytedance.dreamina.settings.profile.isFollowEnabled
import com.bytedance.dreamina.settings.ug.PippitPreviewSavePublishAbSettings
import com.bytedance.dreamina.ui.toast.SimpleActionToastDialog
import com.bytedance.dreamina.ui.toast.core.LaunchMode
import com.bytedance.dreamina.ui.toast.core.withAutoDismiss
import com.bytedance.dreamina.ui.toast.core.withCancelable
import com.bytedance.dreamina.ui.toast.core.withCloseCondition
import com.bytedance.dreamina.ui.toast.core.withCornerRadius
import com.bytedance.dreamina.ui.toast.core.withDurationMillis
import com.bytedance.dreamina.ui.toast.core.withLaunchMode
import com.bytedance.dreamina.ui.toast.core.withText
import com.bytedance.dreamina.ui.toast.core.withTextRes
import com.bytedance.dreamina.ui.toast.core.withUrl
import com.bytedance.dreamina.utils.UrlUtils
import com.bytedance.dreamina.ws.IWSChannelMessageListener
import com.bytedance.dreamina.ws.WSChannelManager
import com.bytedance.pippit.homepageapi.HomepageApi
import com.bytedance.pippit.homepageapi.model.HomepageInteractionNotificationCardType
import com.bytedance.pippit.homepageapi.model.HomepageInteractionNotificationRequest
import com.bytedance.pippit.profileapi.ProfileApi
import com.ralmedor.main.MainActivity
import com.ralmedor.main.utils.isTabSelected
import com.mimenix.core.ActivityLifecycleCallback
import com.mimenix.core.annotation.ITransientLifecycleActivity
import com.mimenix.core.ext.openUrl
import com.mimenix.core.lynx.ILynxActivity
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.log.BLog
import com.mimenix.ui.util.DisplayUtils

/**
 * Checks the payload against the drama registry. With no entry the result is Ordinary, carrying
 * the payload unchanged. With a landingReady entry the result is ReadyDrama, carrying a copy whose
 * dramaFallback is set. Otherwise the result is WaitingForDrama, which carries no payload, so
 * callers must keep their own copy.
 */
internal fun InspirationPublishShareGuidePayload.resolveFrontierCorrelation(): InspirationPublishFrontierCorrelation {
    val dramaPayload = RecentDramaPublishShareGuideRegistry.findPayload(inspirationId)
        ?: return InspirationPublishFrontierCorrelation.Ordinary(this)

    return if (dramaPayload.landingReady) {
        InspirationPublishFrontierCorrelation.ReadyDrama(copy(dramaFallback = dramaPayload))
    } else {
        InspirationPublishFrontierCorrelation.WaitingForDrama
    }
}

/**
 * The when order means saveAndPublish wins if both flags are on. For example, (true, true) gives
 * SAVE_AND_PUBLISH, (false, true) gives PUBLISH_ONLY and (false, false) gives LEGACY.
 */
internal fun displayStyleFor(
    saveAndPublish: Boolean,
    publishOnly: Boolean,
): InspirationPublishShareGuideDisplayStyle {
    return when {
        saveAndPublish -> InspirationPublishShareGuideDisplayStyle.SAVE_AND_PUBLISH
        publishOnly -> InspirationPublishShareGuideDisplayStyle.PUBLISH_ONLY
        else -> InspirationPublishShareGuideDisplayStyle.LEGACY
    }
}

internal fun InspirationPublishShareGuidePayload.isStyleApplicable(
    displayStyle: InspirationPublishShareGuideDisplayStyle,
): Boolean {
    // Only the legacy style depends on the notification status
    return displayStyle != InspirationPublishShareGuideDisplayStyle.LEGACY ||
        notificationStatus == InspirationPublishNotificationStatus.NUMERIC_PUBLIC
}

/**
 * showPublishGuide passes isShareGuide() as skipSave. A drama-backed payload therefore passes only
 * while the share-guide setting is on, and a payload with no drama fallback always passes.
 */
internal fun InspirationPublishShareGuidePayload.isSaveNotNeeded(skipSave: Boolean): Boolean {
    return dramaFallback == null || skipSave
}


internal object InspirationPublishShareGuideService {

    /**
     * The socket listener and the registry listener post their work here rather than touching the
     * fields below from their own threads.
     */
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    @JvmField
    val payloadParser = InspirationPublishShareGuidePayloadParser()

    @JvmField
    val frontierParser = FrontierInteractionNotificationPayloadParser()

    /**
     * Parks publish payloads by inspiration id while they wait for drama correlation.
     * dispatchPayload puts them in, and onRecentDramaPublished or handleFrontierGuideById takes
     * them out.
     */
    private val pendingDramaStore = PendingDramaPublishFrontierStore()

    /**
     * Kept so start() can unregister the listener again if connecting fails.
     */
    private var messageListener: IWSChannelMessageListener? = null

    private var lifecycleCallback: ActivityLifecycleCallback? = null

    /**
     * Set only after the channel connect succeeds. Until then, scheduleShow does nothing and
     * onRecentDramaPublished discards the drama payload.
     */
    private var started = false

    /**
     * A single slot: a newer payload replaces an older one that has not been shown yet.
     */
    private var pendingPayload: InspirationPublishShareGuidePayload? = null

    /**
     * The one outstanding show runnable. scheduleShow cancels it before posting a new one, so only
     * the latest delay applies.
     */
    private var pendingShowTask: Runnable? = null

    /**
     * The single interaction notice waiting for a resumed host. clearPending empties it after it
     * is shown or once its expiry passes.
     */
    private var pendingLegacyNotification: PendingLegacyInteractionNotification? = null

    private var retryTask: Runnable? = null

    private var expiryTask: Runnable? = null

    /**
     * Drama payloads that are not landingReady are ignored here. Posting runs
     * onRecentDramaPublished on the main looper, whatever thread the registry notifies from.
     */
    private val recentDramaListener: (RecentDramaPublishShareGuidePayload) -> Unit = { payload ->
        if (payload.landingReady) {
            mainHandler.post {
                onRecentDramaPublished(payload)
            }
        }
    }

    fun start() {
        // Re-posts itself so that registration and the started flag are only handled on the main
        // thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post {
                start()
            }
            return
        }
        // Repeat calls do not register again. They only retry the pending guide with no delay and
        // retry the queued legacy toast.
        if (started) {
            scheduleShow(0L)
            tryShowLegacyToast()
            return
        }
        val listener = object : IWSChannelMessageListener {
            override fun onStatusChanged(channelId: Int) {
                BLog.debug(
                    "InspirationPublishShareGuide",
                    "frontier fallback, channelId=$channelId",
                )
            }

            override fun onErrorReported(error: Int) {
                BLog.debug("InspirationPublishShareGuide", "frontier error, error=$error")
            }

            override fun onMessageReceived(msg: WsChannelMsg) {
                // Messages whose service, method, namespace header or name header do not all match
                // are ignored.
                if (!isUgcPublishNotify(msg)) {
                    return
                }
                // A resolved decision first posts a ProfileApi refresh. A failure there is only
                // logged and does not stop the handling below.
                val decision = frontierParser.decide(msg.payload)
                if (decision.isResolved()) {
                    mainHandler.post {
                        runCatching {
                            Broker.get()
                                .createAgent(ProfileApi::class.java)
                                .get()
                                ?.refresh()
                        }.onFailure { throwable ->
                            BLog.logThrowableWithMessage(
                                "InspirationPublishShareGuide",
                                "interaction unread refresh failed",
                                throwable,
                            )
                        }
                    }
                }
                // Handled decisions carry an interaction request. PassThrough decisions are parsed
                // again as a publish payload.
                when (decision) {
                    is FrontierInteractionNotificationDecision.Handled -> {
                        mainHandler.post {
                            notifyInteraction(decision.request)
                        }
                    }
                    is FrontierInteractionNotificationDecision.PassThrough -> {
                        BLog.info(
                            "InspirationPublishShareGuide",
                            "interaction notify pass through, reason=${decision.reason}",
                        )
                        // A parse failure ends handling here. The publish event is emitted before
                        // the style check, so it fires even when the guide is then dropped.
                        val payload = payloadParser.parse(msg.payload) ?: return
                        InspirationPublishEvents.emit(payload.inspirationId)
                        val style = resolveDisplayStyle()
                        if (!payload.isStyleApplicable(style)) {
                            BLog.info(
                                "InspirationPublishShareGuide",
                                "publish notify dropped for display style, status=${payload.notificationStatus}, style=$style",
                            )
                            return
                        }
                        // With the share guide on, the payload first goes through drama
                        // correlation. Otherwise it becomes pending directly with the default 1000
                        // ms delay.
                        if (PippitPreviewSavePublishAbSettings.isShareGuide()) {
                            mainHandler.post {
                                dispatchPayload(payload)
                            }
                        } else {
                            mainHandler.post {
                                setPendingPayload(payload)
                            }
                        }
                    }
                }
            }
        }
        val callback = object : ActivityLifecycleCallback() {
            // Every resume reschedules the guide with the default delay. Since scheduleShow
            // cancels the previous task, several resumes in a row still lead to one show.
            override fun onActivityResumed(activity: Activity) {
                scheduleShow(getDefaultDelay())
                tryShowLegacyToast()
            }
        }
        messageListener = listener
        lifecycleCallback = callback
        WSChannelManager.addMessageListener(listener)
        AppActivityRecorder.addLifecycleCallback(callback)
        // If connecting fails, both registrations are rolled back and started stays false, so a
        // later start() runs the full setup again.
        runCatching {
            WSChannelManager.connectWSChannel("inspiration_publish_share_guide")
        }.onFailure { throwable ->
            WSChannelManager.removeMessageListener(listener)
            AppActivityRecorder.removeLifecycleCallback(callback)
            messageListener = null
            lifecycleCallback = null
            BLog.logThrowableWithMessage(
                "InspirationPublishShareGuide",
                "frontier listener start failed",
                throwable,
            )
            return
        }
        started = true
        RecentDramaPublishShareGuideRegistry.addListener(recentDramaListener)
        BLog.info(
            "InspirationPublishShareGuide",
            "frontier listener started",
        )
    }

    /**
     * Takes the stored payload (removing it) and attaches the drama payload as dramaFallback
     * before making it pending with the default delay. If nothing is stored for the id, nothing
     * happens. When the service is not started or the share guide is off, any stored entry is
     * dropped instead.
     */
    fun onRecentDramaPublished(payload: RecentDramaPublishShareGuidePayload) {
        if (!started || !PippitPreviewSavePublishAbSettings.isShareGuide()) {
            pendingDramaStore.remove(payload.inspirationId)
            return
        }
        val storedPayload = pendingDramaStore.take(payload.inspirationId) ?: return
        setPendingPayload(
            payload = storedPayload.copy(dramaFallback = payload),
        )
    }

    /**
     * Example: a payload with no registry entry is stored and re-checked after 15000 ms. A payload
     * whose drama is not landed yet is stored with no timer. A payload whose drama is ready
     * becomes pending at once.
     */
    fun dispatchPayload(payload: InspirationPublishShareGuidePayload) {
        when (val correlation = payload.resolveFrontierCorrelation()) {
            is InspirationPublishFrontierCorrelation.Ordinary -> {
                pendingDramaStore.put(payload)
                BLog.info(
                    "InspirationPublishShareGuide",
                    "frontier guide waits for Native drama correlation, id=${payload.inspirationId}",
                )
                // Re-checks the stored payload once the correlation wait has elapsed.
                mainHandler.postDelayed(
                    {
                        handleFrontierGuideById(payload.inspirationId)
                    },
                    15_000L,
                )
            }
            // No timer is posted on this branch. A later landing-ready notice from the registry is
            // what moves the payload on.
            InspirationPublishFrontierCorrelation.WaitingForDrama -> {
                pendingDramaStore.put(payload)
                BLog.info(
                    "InspirationPublishShareGuide",
                    "frontier guide waits for Native drama landing, id=${payload.inspirationId}",
                )
            }
            is InspirationPublishFrontierCorrelation.ReadyDrama -> {
                // Posted rather than called directly, so the payload becomes pending in a later
                // main-loop message.
                mainHandler.post {
                    setPendingPayload(correlation.payload)
                }
            }
        }
    }

    /**
     * Does nothing until started and a payload is pending. For example, scheduleShow(1000)
     * followed by scheduleShow(0) shows the guide once, immediately.
     */
    fun scheduleShow(delayMillis: Long) {
        if (!started || pendingPayload == null) {
            return
        }
        pendingShowTask?.let(mainHandler::removeCallbacks)
        val task = Runnable {
            showPublishGuide()
        }
        pendingShowTask = task
        mainHandler.postDelayed(task, delayMillis)
    }

    fun notifyInteraction(request: HomepageInteractionNotificationRequest) {
        val skipReason = when {
            // A missing account service, or an exception while checking it, counts as logged out.
            !runCatching {
                Broker.get()
                    .createAgent(IAccountService::class.java)
                    .get()
                    ?.isLoggedIn == true
            }.getOrElse { false } -> "logged_out"
            AppActivityRecorder.inBackground -> "app_background"
            else -> null
        }
        if (skipReason != null) {
            BLog.info(
                "InspirationPublishShareGuide",
                "interaction notify dropped, reason=$skipReason",
            )
            return
        }
        // If reading the follow setting throws, the HomepageApi path is used.
        val useFollowingService = runCatching { isFollowEnabled() }.getOrElse { true }
        // handled is only logged. An exception on either path counts as false.
        val handled = runCatching {
            if (useFollowingService) {
                Broker.get()
                    .createAgent(HomepageApi::class.java)
                    .get()
                    ?.notifyInteraction(request) == true
            } else {
                enqueueLegacyNotification(request)
            }
        }.getOrElse { false }
        BLog.info(
            "InspirationPublishShareGuide",
            "interaction notify dispatch handled=$handled, cardType=${request.cardType}, actorCount=${request.actors.size}, actorTotalCount=${request.actorTotalCount}",
        )
    }

    fun tryShowLegacyToast() {
        // Exceptions are swallowed and the shown flag is ignored. This is used from start(), from
        // activity resume and from the 100 ms retry.
        runCatching { showLegacyInteractionToast() }
    }

    fun getDefaultDelay(): Long {
        return 1_000L
    }

    fun resolveDisplayStyle(): InspirationPublishShareGuideDisplayStyle {
        return displayStyleFor(
            PippitPreviewSavePublishAbSettings.isSaveAndPublish(),
            PippitPreviewSavePublishAbSettings.isShareGuide(),
        )
    }

    /**
     * Converts the current style into the experimentGroup tag sent for ordinary, non-drama guides.
     */
    private fun getStyleTag(): String {
        return when (resolveDisplayStyle()) {
            InspirationPublishShareGuideDisplayStyle.SAVE_AND_PUBLISH -> "save_and_publish"
            InspirationPublishShareGuideDisplayStyle.PUBLISH_ONLY -> "guide_only"
            InspirationPublishShareGuideDisplayStyle.LEGACY -> "control"
        }
    }

    fun isUgcPublishNotify(msg: WsChannelMsg): Boolean {
        // All four conditions must hold. A missing header reads as an empty string, so such a
        // message never matches.
        return msg.service == 117440532 &&
            msg.method == 2 &&
            msg.getMsgHeader("namespace") == "Agent.System" &&
            msg.getMsgHeader("name") == "UGCPublishNotify"
    }

    private fun WsChannelMsg.getMsgHeader(key: String): String {
        // Header keys are compared case-insensitively. A missing header, or an exception while
        // reading headers, yields an empty string.
        return runCatching {
            msgHeaders.firstOrNull { it.key.equals(key, ignoreCase = true) }?.value.orEmpty()
        }.getOrDefault("")
    }

    /**
     * Runs after the 15000 ms wait. If the entry was already taken by the drama path, nothing
     * happens. Still Ordinary means it is shown with zero delay; still waiting means it stays
     * stored; ready means it becomes pending with the default delay.
     */
    private fun handleFrontierGuideById(id: String) {
        val storedPayload = pendingDramaStore.get(id) ?: return
        when (val correlation = storedPayload.resolveFrontierCorrelation()) {
            is InspirationPublishFrontierCorrelation.Ordinary -> {
                // take() returning null covers the entry being removed between the get above and
                // here.
                pendingDramaStore.take(id) ?: return
                setPendingPayload(
                    payload = correlation.payload,
                    delayMillis = 0L,
                )
            }
            InspirationPublishFrontierCorrelation.WaitingForDrama -> {
                BLog.info(
                    "InspirationPublishShareGuide",
                    "frontier guide keeps waiting for Native drama landing, id=$id",
                )
            }
            is InspirationPublishFrontierCorrelation.ReadyDrama -> {
                pendingDramaStore.take(id) ?: return
                setPendingPayload(correlation.payload)
            }
        }
    }

    /**
     * Replaces any earlier queued notice and arms an expiry of autoDismissTimeMs, floored at 1 ms
     * (0 becomes 1). For example, with 4000 ms the notice is dropped 4000 ms later if it has still
     * not been shown.
     */
    private fun enqueueLegacyNotification(request: HomepageInteractionNotificationRequest): Boolean {
        val delayMillis = request.autoDismissTimeMs.coerceAtLeast(1L)
        val pending = PendingLegacyInteractionNotification(
            request = request,
            expiresAtElapsedRealtimeMs = SystemClock.elapsedRealtime() + delayMillis,
        )
        pendingLegacyNotification = pending
        expiryTask?.let(mainHandler::removeCallbacks)
        expiryTask = Runnable {
            expiryTask = null
            // The identity check keeps an expiry that fires late from clearing a newer notice.
            if (pendingLegacyNotification === pending) {
                clearPending()
            }
        }.also { mainHandler.postDelayed(it, delayMillis) }
        val shown = runCatching { showLegacyInteractionToast() }.getOrElse { false }
        // Only one 100 ms retry is posted here. After that, showing depends on the next activity
        // resume or start() call until the expiry clears the notice.
        if (!shown) {
            // Retries shortly while no resumed activity can host the toast yet.
            if (pendingLegacyNotification != null) {
                retryTask?.let(mainHandler::removeCallbacks)
                retryTask = Runnable {
                    retryTask = null
                    tryShowLegacyToast()
                }.also { mainHandler.postDelayed(it, 100L) }
            }
        }
        // A notice that is still queued also counts as handled for the caller's log.
        return shown || pendingLegacyNotification != null
    }

    /**
     * The toast runs only for the time left before expiry. For example, with expiry at 10000 and
     * now at 7000, it lasts 3000 ms; with nothing left, the notice is cleared and false is
     * returned.
     */
    private fun showLegacyInteractionToast(): Boolean {
        val pending = pendingLegacyNotification ?: return false
        val durationMs = pending.expiresAtElapsedRealtimeMs - SystemClock.elapsedRealtime()
        if (durationMs <= 0L) {
            clearPending()
            return false
        }
        // The host must be a resumed ComponentActivity that is not finishing, not destroyed and
        // not marked as a transient lifecycle activity. Otherwise the notice stays queued.
        val activity = AppActivityRecorder.getTopLiveActivity() as? ComponentActivity ?: return false
        if (activity is ITransientLifecycleActivity ||
            activity.isFinishing ||
            activity.isDestroyed ||
            !activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        ) {
            return false
        }
        val request = pending.request
        // Only the first actor's avatar is used, and it is null when there are no actors.
        val actor = request.actors.firstOrNull()
        val dialog = SimpleActionToastDialog.build(
            SimpleActionToastDialog.Builder()
                .withUrl(actor?.avatarUrl)
                .withText(buildToastText(request))
                .maxLines(2)
                .withDurationMillis(durationMs)
                .withTextRes(2130904537)
                .withCloseCondition {
                    // Tapping opens jumpUrl with enter_from=toast added. Failures to open are
                    // swallowed, and the lambda still returns true.
                    runCatching {
                        openUrl(
                            activity = activity,
                            url = UrlUtils.mergeParams(
                                url = request.jumpUrl,
                                params = mapOf("enter_from" to "toast"),
                            ),
                        )
                    }
                    true
                }
                .withCornerRadius(DisplayUtils.dpToPx(12))
                .iconRes(0)
                .withAutoDismiss(true)
                .withCancelable(false)
                .withLaunchMode(LaunchMode.CLEAR_TOP),
            activity,
        )
        dialog.show()
        // If the dialog did not end up showing, the notice stays queued for a later attempt.
        if (!dialog.isShowing) {
            return false
        }
        clearPending()
        // isAggregate is 1 only when the total actor count is above 1. A failure while reporting
        // is ignored.
        runCatching {
            NotificationToastReporter(
                toastType = getNotificationType(request.cardType),
                isAggregate = if (request.actorTotalCount > 1L) 1 else 0,
            ).report()
        }
        return true
    }

    /**
     * CONTINUATION and REMAKE both report as remix.
     */
    private fun getNotificationType(type: HomepageInteractionNotificationCardType): String {
        return when (type) {
            HomepageInteractionNotificationCardType.LIKE -> "like"
            HomepageInteractionNotificationCardType.FOLLOW -> "follow"
            HomepageInteractionNotificationCardType.COMMENT -> "comment"
            HomepageInteractionNotificationCardType.CONTINUATION,
            HomepageInteractionNotificationCardType.REMAKE -> "remix"
        }
    }

    /**
     * Examples: ("", "x") gives "x", ("A", "B") gives "A B", ("A", "A") gives "A" and ("A", "")
     * gives "A". Both sides are trimmed first.
     */
    private fun buildToastText(request: HomepageInteractionNotificationRequest): String {
        val title = request.title.trim()
        val content = request.content.trim()
        return when {
            title.isEmpty() -> content
            content.isNotEmpty() && content != title -> "$title $content"
            else -> title
        }
    }

    /**
     * Also cancels the retry and expiry runnables, so neither fires against an emptied slot.
     */
    private fun clearPending() {
        pendingLegacyNotification = null
        retryTask?.let(mainHandler::removeCallbacks)
        retryTask = null
        expiryTask?.let(mainHandler::removeCallbacks)
        expiryTask = null
    }

    private fun showPublishGuide() {
        pendingShowTask = null
        val payload = pendingPayload ?: return
        val recentDramaPayload = payload.dramaFallback
        // A drama-backed payload always uses PUBLISH_ONLY, whatever the settings say.
        val displayStyle = if (recentDramaPayload != null) {
            InspirationPublishShareGuideDisplayStyle.PUBLISH_ONLY
        } else {
            resolveDisplayStyle()
        }
        // A payload that fails either check is dropped, along with its drama registry entry.
        if (!payload.isStyleApplicable(displayStyle) ||
            !payload.isSaveNotNeeded(PippitPreviewSavePublishAbSettings.isShareGuide())
        ) {
            payload.clearIfCurrent()
            return
        }
        // If the registry no longer holds a valid payload with the same publishOperationId, this
        // pending payload is stale. It is dropped without touching the registry.
        if (recentDramaPayload != null &&
            RecentDramaPublishShareGuideRegistry.getValidPayload(payload.inspirationId)
                ?.publishOperationId != recentDramaPayload.publishOperationId
        ) {
            pendingPayload = null
            return
        }
        // A drama guide waits until the challenge tab is active, and an ordinary guide waits until
        // an eligible activity is on top. Both poll every 1000 ms for as long as the payload stays
        // pending.
        val activity = AppActivityRecorder.getTopLiveActivity() as? FragmentActivity
        val canDeferRecentDrama = recentDramaPayload != null && !activity.isChallengeTabActive()
        if (canDeferRecentDrama || (recentDramaPayload == null && !activity.isEligibleActivity())) {
            scheduleShow(delayMillis = 1_000L)
            return
        }
        val result = InspirationPublishShareGuidePresenter.showGuide(
            activity = activity,
            request = InspirationPublishShareGuideRequest(
                inspirationId = payload.inspirationId,
                coverPath = payload.coverUrl ?: recentDramaPayload?.coverUrl,
                dismissTimeMs = PUBLISH_GUIDE_DURATION_MS,
                displayStyle = displayStyle,
                experimentGroup = if (recentDramaPayload != null) "guide_only" else getStyleTag(),
                trackingGuideScene = if (recentDramaPayload != null) "drama_publish_success" else "inspiration_publish_success",
                pageFrom = recentDramaPayload?.pageFrom,
                generateItemId = recentDramaPayload?.generateItemId,
                publishOperationId = recentDramaPayload?.publishOperationId,
                shareScene = if (recentDramaPayload != null) "challenge_result_share" else "publish_success",
            ),
        )
        // SHOWN, DUPLICATE and FAILED end the payload. HOST_UNAVAILABLE retries after the default
        // delay. Any other result leaves it pending with no timer, until a resume or a start()
        // call schedules it again.
        when (result) {
            InspirationPublishShareGuideDisplayResult.SHOWN,
            InspirationPublishShareGuideDisplayResult.DUPLICATE,
            InspirationPublishShareGuideDisplayResult.FAILED,
            -> payload.clearIfCurrent()
            InspirationPublishShareGuideDisplayResult.HOST_UNAVAILABLE -> scheduleShow(getDefaultDelay())
            else -> Unit
        }
    }

    /**
     * Overwrites any earlier pending payload and restarts the show timer.
     */
    private fun setPendingPayload(payload: InspirationPublishShareGuidePayload, delayMillis: Long = getDefaultDelay()) {
        pendingPayload = payload
        scheduleShow(delayMillis = delayMillis)
    }

    /**
     * Always removes the matching drama registry entry. pendingPayload is cleared only if it still
     * is this instance, so a newer payload set in the meantime is kept.
     */
    private fun InspirationPublishShareGuidePayload.clearIfCurrent() {
        dramaFallback?.let { payload ->
            RecentDramaPublishShareGuideRegistry.removePayload(
                inspirationId = payload.inspirationId,
                publishOperationId = payload.publishOperationId,
            )
        }
        if (pendingPayload === this) {
            pendingPayload = null
        }
    }

    /**
     * True only for a MainActivity that passes isEligibleActivity and has the challenge tab
     * selected.
     */
    private fun FragmentActivity?.isChallengeTabActive(): Boolean {
        return this is MainActivity &&
            isEligibleActivity() &&
            isTabSelected("challenge")
    }

    /**
     * Requires a foreground, resumed activity that is not finishing. The channel comes from the
     * selected tab schema for MainActivity, or from the intent data for ILynxActivity; any other
     * activity is ineligible. The first selected tab among challenge, creation and portfolio
     * becomes the category.
     */
    private fun FragmentActivity?.isEligibleActivity(): Boolean {
        if (this == null ||
            AppActivityRecorder.inBackground ||
            isFinishing ||
            isDestroyed ||
            !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        ) {
            return false
        }
        val schemaChannel = when (this) {
            is MainActivity -> Uri.parse(getSelectedTabSchema().orEmpty()).getQueryParameter("channel")
            is ILynxActivity -> intent?.data?.getQueryParameter("channel")
            else -> return false
        }
        val activeTab = when {
            isTabSelected("challenge") -> "challenge"
            isTabSelected("creation") -> "creation"
            isTabSelected("portfolio") -> "portfolio"
            else -> null
        }
        return InspirationPublishShareGuideEligibility.isEligible(scene = schemaChannel, category = activeTab)
    }

    /**
     * Passed as dismissTimeMs for every publish guide.
     */
    private const val PUBLISH_GUIDE_DURATION_MS = 5_000L
}
