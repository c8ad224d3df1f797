/*
 * Keeps one Compose overlay pinned to the top of the current homepage activity's content view. The
 * overlay shows either an interaction notification or a history task notification card, and the
 * same code drives the portfolio tab tooltip, the tab icon and an asset-tab install guide. start()
 * registers activity lifecycle callbacks so that each resumed activity is checked by decideHost:
 * the overlay is attached to host activities, bound to the notification owner's UI state and the
 * selected tab key, and detached from others. Every state change goes through refreshForActivity,
 * which picks a display mode, sets the visibility flow that the composable reads, and updates the
 * tooltip and the guide. All mutable state lives in this singleton and is meant for the main
 * thread: start, handleInteractionNotification and refresh repost themselves there, and retries
 * are delayed main-handler runnables.
 */
package com.bytedance.pippit.homepageimpl.ui

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.bytedance.dreamina.mainapi.MainApi
import com.bytedance.dreamina.settings.profile.isFollowEnabled
import com.bytedance.dreamina.ui.theme.RalmedorTheme
import com.bytedance.pippit.homepageapi.model.HomepageInteractionNotificationRequest
import com.bytedance.pippit.homepageimpl.di.HomepageModuleLoader
import com.bytedance.pippit.homepageimpl.history.HomepageHistoryPageRelayDispatcher
import com.bytedance.pippit.homepageimpl.history.HomepageHistoryTaskNotificationOwner
import com.bytedance.pippit.homepageimpl.history.HomepageHistoryTaskNotificationUiState
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup.ColdStartPopupManager
import com.mimenix.core.ActivityLifecycleCallback
import com.mimenix.core.annotation.ITransientLifecycleActivity
import com.mimenix.core.context.SPIService
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.log.BLog
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.context.GlobalContext
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow

object HomepageHistoryTaskNotificationGlobalOverlay {

    /**
     * Set only after the lifecycle callback is registered, so later start() calls just restart the
     * owner and reattach instead of registering a second callback.
     */
    private var started = false
    private var overlayView: ComposeView? = null
    /**
     * Weak, so the singleton does not keep a finished host alive; detachOverlay clears it.
     */
    private var activeActivityRef: WeakReference<Activity>? = null
    /**
     * Together with bindingJob, this decides whether bindHistoryTabRedDot must rebind; both are
     * cleared on detach so the next attach rebinds.
     */
    private var boundOwner: LifecycleOwner? = null
    private var bindingJob: Job? = null
    /**
     * Last state received from the notification owner. A new state is compared against it to spot
     * a replaced notification, and it is reset to the default on detach.
     */
    private var uiState: HomepageHistoryTaskNotificationUiState = HomepageHistoryTaskNotificationUiState()
    /**
     * Id for which the history tooltip was last shown successfully, so the same notification never
     * gets a second tooltip; 0 means none.
     */
    private var lastTooltipNotificationId: Long = 0L
    /**
     * Tracks notification id changes so the tooltip retry counter starts again for each new
     * notification.
     */
    private var lastSeenNotificationId: Long = 0L
    private var notificationRetryCount = 0
    private var pendingNotificationRunnable: Runnable? = null
    /**
     * Filled by observeTabKey. It is empty until the first callback and after detach, so neither
     * the "creation" nor the "portfolio" checks pass then.
     */
    private var selectedTabKey: String = ""
    private val installGuide = HomepageAssetTabInstallGuide()
    private val darkPresenter = HomepageDarkHistoryTaskNotificationPresenter()
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Host retry counter and pending runnable for the install guide; at most 20 attempts, 500 ms
     * apart, until cancelHostRetry resets them.
     */
    private var hostRetryCount = 0
    private var hostRetryRunnable: Runnable? = null
    /**
     * Guide flags: coldPopRequested while the dialog delegate is pending, guideTooltipArmed after
     * its callback fires, and dialogActive from the tooltip being shown until release.
     */
    private var coldPopRequested = false
    private var guideTooltipArmed = false
    private var dialogActive = false
    private var autoReleaseRunnable: Runnable? = null
    private var lifecycleCallback: ActivityLifecycleCallback? = null
    /**
     * Last logged host decision, used to drop repeated identical evidence events.
     */
    private var lastHostDecisionKey: String = ""
    /**
     * Read by the composable as page visibility; false hides the history card but not an
     * interaction notification.
     */
    private val visibilityFlow = MutableStateFlow(false)

    fun start() {
        // Reposts itself so that lifecycle registration and state changes happen only on the main
        // thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { start() }
            return
        }
        if (started) {
            getNotificationOwner().start()
            attachToCurrentActivity()
            return
        }
        // Loads the module before the owner is first resolved through Koin.
        HomepageModuleLoader.ensureLoaded()
        getNotificationOwner().start()
        val callback = object : ActivityLifecycleCallback() {
            override fun onActivityResumed(activity: Activity) {
                getNotificationOwner().start()
                attachToActivity(activity)
            }

            // Tears down only when the whole app has gone to the background; stopping one activity
            // while another is in front keeps the overlay.
            override fun onActivityStopped(activity: Activity) {
                if (AppActivityRecorder.inBackground) {
                    HomepageInteractionNotificationController.dismissCurrent("app_background")
                    detachOverlay("app_background", activity)
                    visibilityFlow.value = false
                    getNotificationOwner().reset()
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Ignores the destruction of activities that are not the current host.
                if (activeActivityRef?.get() == activity) {
                    detachOverlay("host_destroyed", activity)
                }
            }
        }
        lifecycleCallback = callback
        AppActivityRecorder.addLifecycleCallback(callback)
        started = true
        attachToCurrentActivity()
        BLog.info("PippitHomepage", "history notification global overlay started")
    }

    fun handleInteractionNotification(request: HomepageInteractionNotificationRequest): Boolean {
        // Off the main thread, the real result is not known yet, so true is returned and the
        // request is handled on the posted call.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { handleInteractionNotification(request) }
            return true
        }
        // Makes sure callbacks are registered and an overlay is attached, so the queued request
        // has somewhere to render.
        start()
        val handled = HomepageInteractionNotificationController.enqueue(request)
        attachToCurrentActivity()
        return handled
    }

    /**
     * Runs the guide as a small state machine: if no guide is needed, it resets; if not yet armed,
     * it asks for the cold-start dialog (or retries while the activity is missing); once armed, it
     * checks the skip reasons and then shows the tab tooltip.
     */
    fun updateAssetTabInstallGuide(activity: Activity?, creationTabVisible: Boolean) {
        if (!installGuide.shouldShowGuide()) {
            resetGuide("guide_not_needed")
            return
        }
        if (!guideTooltipArmed) {
            if (activity == null) {
                scheduleHostRetry("activity_missing")
                return
            }
            requestColdPopGuide(activity)
            return
        }
        val skipReason = getGuideSkipReason(activity, creationTabVisible)
        if (skipReason != null) {
            // A suppression by another homepage overlay is recorded as pending so the guide can
            // come back later.
            if (skipReason == "homepage_overlay_visible") {
                HomepageAssetTabInstallGuideSuppression.markPendingIfSuppressed()
            }
            BLog.info("PippitHomepage", "asset tab install guide tooltip skip, reason=$skipReason")
            if (guideTooltipArmed) {
                resetGuide("blocked_$skipReason")
            } else {
                scheduleHostRetry(skipReason)
            }
            return
        }
        // getGuideSkipReason already rejected a null activity, so this only narrows the type.
        activity ?: return
        showAssetTabTooltip(activity)
    }

    private fun showAssetTabTooltip(activity: Activity) {
        // Captured first because scheduleAutoRelease clears guideTooltipArmed.
        val shouldAutoRelease = guideTooltipArmed
        val handled = SPIService.get<MainApi>()
            ?.showTooltip(activity, "portfolio", installGuide.getGuideText()) == true
        // On success, the guide is marked shown, retries stop, and an armed guide gets its 5 s
        // auto release. On failure, an armed guide is dropped, while an unarmed one is retried.
        if (handled) {
            installGuide.markGuideShown()
            cancelHostRetry()
            if (shouldAutoRelease) {
                scheduleAutoRelease()
            }
        } else if (shouldAutoRelease) {
            resetGuide("tab_tooltip_not_ready")
        } else {
            scheduleHostRetry("tab_tooltip_not_ready")
        }
        BLog.info(
            "PippitHomepage",
                "asset tab install guide tooltip show handled=$handled, selected=$selectedTabKey"
        )
    }

    private fun attachToCurrentActivity() {
        // Does nothing when there is no live activity.
        val activity = AppActivityRecorder.getTopLiveActivity() ?: return
        attachToActivity(activity)
    }

    fun attachToActivity(activity: Activity) {
        // Hosts get the overlay. Non-hosts always hide the card, but the overlay is removed only
        // when the decision says to detach; otherwise it is kept.
        val hostDecision = decideHost(activity)
        logHostDecision(activity, hostDecision)
        if (!hostDecision.isHost) {
            visibilityFlow.value = false
            if (hostDecision.shouldDetach) {
                detachOverlay("non_home_host", activity)
            }
            return
        }
        // A missing content view or a missing or destroyed lifecycle owner means nothing is
        // attached.
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val owner = resolveLifecycleOwner(activity, content) ?: return
        val currentActivity = activeActivityRef?.get()
        val currentOverlay = overlayView
        // The same host with the overlay still in the view tree only rebinds, so composition state
        // is not rebuilt on each resume.
        if (currentActivity == activity && currentOverlay?.parent != null) {
            bindRelayOwner(owner)
            bindHistoryTabRedDot(activity, owner)
            return
        }
        // Clears the previous overlay and resets uiState, selectedTabKey and the bindings, so the
        // new host starts from defaults.
        detachOverlay("host_changed", activity)
        val notificationOwner = getNotificationOwner()
        val dispatcher = getPageRelayDispatcher()
        val overlay = ComposeView(activity).apply {
            // Not clickable, so taps outside the composed content are not taken by the overlay
            // container.
            isClickable = false
            // The owners must be set before setContent, because the composition looks up its
            // lifecycle, saved state and ViewModel owners from the view tree.
            attachViewOwners(activity, content, owner)
            // Disposes the composition when the owner's lifecycle is destroyed, even if
            // detachOverlay never runs.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RalmedorTheme {
                    HomepageHistoryTaskNotificationGlobalOverlayContent(notificationOwner, dispatcher, visibilityFlow, HomepageInteractionNotificationController.getUiStateFlow())
                }
            }
        }
        // Full width, wrapped height and top gravity, so the overlay covers only the card area.
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.TOP,
        )
        content.addView(overlay, layoutParams)
        // The host is recorded only after the view is added, so the early-return check above sees
        // a parent.
        activeActivityRef = WeakReference(activity)
        overlayView = overlay
        bindRelayOwner(owner)
        bindHistoryTabRedDot(activity, owner)
        HomepageComposeCrashEvidence.recordEvent(
            HomepageComposeCrashEvidenceOwner.HISTORY_OVERLAY,
            HomepageComposeCrashEvidenceEvent.VIEW_ATTACH,
            activity,
        )
    }

    private fun bindRelayOwner(owner: LifecycleOwner) {
        getPageRelayDispatcher().bind(owner)
    }

    private fun bindHistoryTabRedDot(activity: Activity, owner: LifecycleOwner) {
        val currentBindingJob = bindingJob
        // Rebinds only when no job exists or the lifecycle owner changed; otherwise it only
        // refreshes.
        if (currentBindingJob == null || boundOwner != owner) {
            currentBindingJob?.cancel()
            // Snapshots the current state so that a first emission with the same id is not treated
            // as a replacement.
            uiState = getNotificationOwner().uiState.value
            bindingJob = getNotificationOwner().bind(owner.lifecycleScope) { state ->
                val shouldDismissReplaced = state.isVisible && state.notificationId != uiState.notificationId
                uiState = state
                if (shouldDismissReplaced) {
                    HomepageInteractionNotificationController.dismissCurrent("history_replaced")
                }
                refreshForActivity(activity)
            }
            boundOwner = owner
            // The tab key observer is registered only when binding, tied to the same owner.
            SPIService.get<MainApi>()?.observeTabKey(owner) { tabKey ->
                selectedTabKey = tabKey
                refreshForActivity(activity)
            }
        }
        refreshForActivity(activity)
    }

    fun refresh() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { refresh() }
            return
        }
        // Resets the retry count to 0, so an explicit refresh gets a fresh budget of 20 host
        // retries.
        cancelHostRetry()
        val activity = activeActivityRef?.get()
        updateAssetTabInstallGuide(activity, isCreationTabVisible(activity))
    }

    private fun retryAssetTabGuide() {
        // Cleared first so that scheduleHostRetry, if called during this attempt, can post the
        // next retry.
        hostRetryRunnable = null
        val activity = activeActivityRef?.get()
        updateAssetTabInstallGuide(activity, isCreationTabVisible(activity))
    }

    private fun requestColdPopGuide(activity: Activity) {
        // Ignores repeated requests while one is pending or the tooltip phase is active.
        if (coldPopRequested || dialogActive) {
            return
        }
        // Waits, through host retries, until the cold-start popup manager is both started and
        // active.
        if (!ColdStartPopupManager.isStarted || !ColdStartPopupManager.isActive) {
            BLog.info("PippitHomepage", "asset tab install guide cold pop wait, enable=${ColdStartPopupManager.isStarted}, scheduling=${ColdStartPopupManager.isActive}")
            scheduleHostRetry("cold_pop_not_ready")
            return
        }
        coldPopRequested = true
        // When the dialog delegate calls back, the guide is armed, and the work is reposted to the
        // main thread. It uses the current host if it is still alive, else the activity that made
        // the request.
        HomepageAssetTabInstallGuideDialogDelegate.showSuspend {
            coldPopRequested = false
            guideTooltipArmed = true
            mainHandler.post {
                val currentActivity = activeActivityRef?.get() ?: activity
                updateAssetTabInstallGuide(currentActivity, isCreationTabVisible(currentActivity))
            }
        }
    }

    private fun scheduleHostRetry(reason: String) {
        // Only one retry is pending at a time. The counter is reset only by cancelHostRetry, so
        // after 20 retries (about 10 s) the next call resets the guide instead.
        if (hostRetryRunnable != null) {
            return
        }
        if (hostRetryCount >= 20) {
            resetGuide("retry_limit_$reason")
            return
        }
        hostRetryCount++
        hostRetryRunnable = Runnable { retryAssetTabGuide() }
        mainHandler.postDelayed(hostRetryRunnable!!, 500)
    }

    private fun cancelHostRetry() {
        hostRetryRunnable?.let { mainHandler.removeCallbacks(it) }
        hostRetryRunnable = null
        hostRetryCount = 0
    }

    private fun scheduleAutoRelease() {
        // Moves from armed to active; after 5 s, releaseAssetTabGuide dismisses the dialog and
        // clears all the flags.
        guideTooltipArmed = false
        dialogActive = true
        autoReleaseRunnable?.let { mainHandler.removeCallbacks(it) }
        autoReleaseRunnable = Runnable { releaseAssetTabGuide() }
        mainHandler.postDelayed(autoReleaseRunnable!!, 5_000)
    }

    private fun releaseAssetTabGuide() {
        // Removing the callback makes a manual call and the timed call act the same way.
        autoReleaseRunnable?.let { mainHandler.removeCallbacks(it) }
        autoReleaseRunnable = null
        if (dialogActive) {
            HomepageAssetTabInstallGuideDialogDelegate.dismiss()
        }
        coldPopRequested = false
        guideTooltipArmed = false
        dialogActive = false
    }

    private fun releaseGuideWithReason(reason: String) {
        autoReleaseRunnable?.let { mainHandler.removeCallbacks(it) }
        autoReleaseRunnable = null
        // A showing dialog is dismissed, while a request that is only pending or armed is
        // cancelled; all flags are then cleared whichever branch ran.
        when {
            dialogActive -> HomepageAssetTabInstallGuideDialogDelegate.dismiss()
            coldPopRequested || guideTooltipArmed -> HomepageAssetTabInstallGuideDialogDelegate.cancelPending()
        }
        coldPopRequested = false
        guideTooltipArmed = false
        dialogActive = false
        BLog.info("PippitHomepage", "asset tab install guide cold pop release, reason=$reason")
    }

    private fun resetGuide(reason: String) {
        // Stops host retries as well as releasing the dialog, so nothing reopens the guide
        // afterwards.
        cancelHostRetry()
        releaseGuideWithReason(reason)
    }

    private fun getGuideSkipReason(
        activity: Activity?,
        creationTabVisible: Boolean,
    ): String? = when {
        activity == null -> "activity_missing"
        !creationTabVisible -> "not_homepage_creation_tab"
        selectedTabKey == "portfolio" -> "portfolio_selected"
        uiState.historyTabHasUnread -> "history_tab_unread"
        uiState.isVisible -> "history_notification_visible"
        HomepageAssetTabInstallGuideSuppression.isSuppressed() -> "homepage_overlay_visible"
        else -> null
    }

    fun isCreationTabVisible(activity: Activity?): Boolean {
        activity ?: return false
        val mainApi = SPIService.get<MainApi>() ?: return false
        // False when MainApi is unavailable. True needs both the home activity and a selected
        // "creation" tab, so it is false before the first tab key arrives.
        return mainApi.isHomeActivity(activity) && selectedTabKey == "creation"
    }

    private fun updateHistoryTooltip(activity: Activity?, creationTabVisible: Boolean) {
        // A new notification id clears the previous one's retry state before it is recorded.
        if (uiState.notificationId != lastSeenNotificationId) {
            clearNotificationRetry()
            lastSeenNotificationId = uiState.notificationId
        }
        // A tooltip appears only when the caller allows it, the id is positive, and it was not
        // already shown for this id.
        if (activity == null || creationTabVisible || uiState.notificationId <= 0L || uiState.notificationId == lastTooltipNotificationId) {
            return
        }
        val shown = SPIService.get<MainApi>()?.showTooltip(activity, "portfolio", uiState.hintText) == true
        if (shown) {
            lastTooltipNotificationId = uiState.notificationId
            clearNotificationRetry()
        } else {
            // Failed shows are retried, limited by scheduleNotificationRetry.
            scheduleNotificationRetry(uiState.notificationId)
        }
        BLog.info("PippitHomepage", "history tab tooltip show handled=$shown, notificationId=${uiState.notificationId}, status=${uiState.status}, selected=$selectedTabKey")
    }

    fun refreshForActivity(activity: Activity?) {
        // Recomputes every surface from uiState and selectedTabKey, so it can be called again
        // after any change.
        val creationTabVisible = isCreationTabVisible(activity)
        val isHomepageHost = activity != null && SPIService.get<MainApi>()?.isHomeActivity(activity) == true
        // Pauses the notification owner while the portfolio tab is selected on the home activity.
        if (isHomepageHost && selectedTabKey == "portfolio") {
            getNotificationOwner().pause()
        }
        // Used only in the log below.
        val shouldClearIcon = !uiState.historyTabHasUnread || selectedTabKey == "portfolio"
        // Opens the portfolio tab with forceUpdate on the home host; the result is only logged.
        val handled = isHomepageHost && SPIService.get<MainApi>()
            ?.openTab(activity, "portfolio", true, forceUpdate = true) == true
        val tabIconHandled = isHomepageHost && shouldShowPortfolioIcon(activity)
        BLog.info(
            "PippitHomepage",
            "history tab red dot update handled=$handled, iconHandled=$tabIconHandled, hide=true, readOrSelected=$shouldClearIcon, selected=$selectedTabKey, visible=${uiState.isVisible}, unread=${uiState.historyTabHasUnread}, tabStatus=${uiState.tabIconStatus}, hasCover=${!uiState.tabIconCoverUrl.isNullOrBlank() || !uiState.tabIconImageData.isNullOrBlank()}",
        )
        // Falls back to the current mode when the follow setting cannot be read.
        val displayMode = if (runCatching { isFollowEnabled() }.getOrDefault(true)) {
            HomepageHistoryTaskNotificationDisplayMode.CURRENT
        } else {
            HomepageHistoryTaskNotificationDisplayMode.DARK
        }
        // CURRENT resets the dark presenter and shows the overlay card and tooltip; DARK hides the
        // card, stops tooltip retries and hands the state to darkPresenter.
        when (displayMode) {
            HomepageHistoryTaskNotificationDisplayMode.CURRENT -> {
                darkPresenter.reset()
                val surfaces = createSurfaces(
                    topCard = uiState.isVisible,
                    creationEnabled = isHomepageHost,
                    selectedTabKey = selectedTabKey,
                    portfolioEnabled = uiState.historyTabHasUnread,
                )
                // The negated bottomTooltip flag is passed, so the tooltip is allowed only when
                // the surfaces call for a bottom tooltip.
                updateHistoryTooltip(activity, surfaces.bottomTooltip.not())
                visibilityFlow.value = surfaces.topCard
            }
            HomepageHistoryTaskNotificationDisplayMode.DARK -> {
                visibilityFlow.value = false
                clearNotificationRetry()
                darkPresenter.show(
                    activity = activity,
                    creationTabVisible = creationTabVisible,
                    uiState = uiState,
                    notificationOwner = getNotificationOwner(),
                    pageRelayDispatcher = getPageRelayDispatcher(),
                )
            }
        }
        // The install guide is checked only on the home activity.
        if (isHomepageHost) {
            updateAssetTabInstallGuide(activity, creationTabVisible)
        }
    }

    private fun scheduleNotificationRetry(notificationId: Long) {
        // Only one retry is pending at a time, with at most 6 attempts 500 ms apart. After that it
        // stops quietly until clearNotificationRetry resets the count.
        if (pendingNotificationRunnable != null) {
            return
        }
        if (notificationRetryCount >= 6) {
            return
        }
        notificationRetryCount++
        pendingNotificationRunnable = Runnable { retryNotificationTooltip(notificationId) }
        mainHandler.postDelayed(pendingNotificationRunnable!!, 500)
    }

    private fun retryNotificationTooltip(notificationId: Long) {
        pendingNotificationRunnable = null
        // Drops the retry if a different notification has taken over meanwhile.
        if (uiState.notificationId != notificationId) {
            return
        }
        val activity = activeActivityRef?.get()
        val isVisible = uiState.isVisible
        val isHomepageHost = activity != null && SPIService.get<MainApi>()?.isHomeActivity(activity) == true
        // Repeats the CURRENT-mode surface step on its own, without the rest of
        // refreshForActivity.
        val surfaces = createSurfaces(
            topCard = isVisible,
            creationEnabled = isHomepageHost,
            selectedTabKey = selectedTabKey,
            portfolioEnabled = uiState.historyTabHasUnread,
        )
        updateHistoryTooltip(activity, surfaces.bottomTooltip.not())
        visibilityFlow.value = surfaces.topCard
    }

    private fun shouldShowPortfolioIcon(activity: Activity?): Boolean {
        // Counts as running while the status is "loading", or while there is unread history and
        // portfolio is not selected. Otherwise it sends "normal" with no cover. For example,
        // unread history with portfolio selected and a non-loading status gives "normal".
        val isRunning = uiState.tabIconStatus == "loading" ||
            (uiState.historyTabHasUnread && selectedTabKey != "portfolio")
        return SPIService.get<MainApi>()?.updateTabIcon(
            activity,
            "portfolio",
            if (isRunning) uiState.tabIconStatus else "normal",
            if (isRunning) uiState.tabIconCoverUrl else null,
            if (isRunning) uiState.tabIconImageData else null,
        ) == true
    }

    private fun clearNotificationRetry() {
        // Also resets lastSeenNotificationId to 0, so the next tooltip update records the id
        // again.
        pendingNotificationRunnable?.let { mainHandler.removeCallbacks(it) }
        pendingNotificationRunnable = null
        notificationRetryCount = 0
        lastSeenNotificationId = 0L
    }

    private fun decideHost(activity: Activity): HomepageGlobalNotificationHostDecision {
        // A missing MainApi is passed along as its own flag rather than treated as a failure here.
        val mainApi = SPIService.get<MainApi>()
        return decideHomepageGlobalNotificationHost(
            isFinishing = activity.isFinishing,
            isDestroyed = activity.isDestroyed,
            isTransientLifecycleActivity = activity is ITransientLifecycleActivity,
            isHomeActivity = mainApi?.isHomeActivity(activity) == true,
            hasMainApi = mainApi != null,
        )
    }

    private fun logHostDecision(activity: Activity, decision: HomepageGlobalNotificationHostDecision) {
        val decisionName = when {
            decision.isHost -> "host"
            decision.shouldDetach -> "detach"
            else -> "keep"
        }
        // The key joins the activity identity, the decision, and the finishing and destroyed
        // flags; evidence is recorded only when it changes, so repeated resumes with the same
        // outcome add nothing.
        val key = "${activity.describeActivity()}:$decisionName:${activity.isFinishing}:${activity.isDestroyed}"
        if (lastHostDecisionKey == key) {
            return
        }
        lastHostDecisionKey = key
        val event = when {
            decision.isHost -> HomepageComposeCrashEvidenceEvent.HOST_DECISION_HOST
            decision.shouldDetach -> HomepageComposeCrashEvidenceEvent.HOST_DECISION_DETACH
            else -> HomepageComposeCrashEvidenceEvent.HOST_DECISION_KEEP
        }
        HomepageComposeCrashEvidence.recordEvent(
            owner = HomepageComposeCrashEvidenceOwner.HISTORY_OVERLAY,
            event = event,
            activity = activity,
        )
    }

    private fun resolveLifecycleOwner(activity: Activity, content: ViewGroup): LifecycleOwner? {
        // Prefers the activity itself, then the owner set on the content view tree.
        val owner = (activity as? LifecycleOwner) ?: content.findViewTreeLifecycleOwner()
        if (owner == null) {
            BLog.warn("PippitHomepage", "history notification global overlay skip, lifecycle owner missing, activity=${activity.javaClass.simpleName}")
            return null
        }
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            BLog.warn("PippitHomepage", "history notification global overlay skip, lifecycle destroyed, activity=${activity.javaClass.simpleName}")
            return null
        }
        return owner
    }

    private fun ComposeView.attachViewOwners(
        activity: Activity,
        content: ViewGroup,
        owner: LifecycleOwner,
    ) {
        this.setViewTreeLifecycleOwner(owner)
        // Saved state and ViewModel owners are optional; the lifecycle owner is always set.
        val savedStateOwner = (activity as? SavedStateRegistryOwner) ?: content.findViewTreeSavedStateRegistryOwner()
        if (savedStateOwner != null) {
            this.setViewTreeSavedStateRegistryOwner(savedStateOwner)
        }
        val viewModelOwner = (activity as? ViewModelStoreOwner) ?: content.findViewTreeViewModelStoreOwner()
        if (viewModelOwner != null) {
            this.setViewTreeViewModelStoreOwner(viewModelOwner)
        }
    }

    fun detachOverlay(reason: String, activity: Activity?) {
        // Prefers the tracked host for the evidence record, falling back to the given activity.
        val shouldActivity = activeActivityRef?.get() ?: activity
        // Evidence is recorded only when an overlay actually existed.
        val shouldDiscardCrashEvidence = overlayView != null
        // Runs while activeActivityRef is still set, so the tab reset targets the leaving host.
        navigateToPortfolio()
        bindingJob?.cancel()
        bindingJob = null
        boundOwner = null
        // Resets the cached state so the next bind starts fresh and does not see the old
        // notification as a replacement.
        uiState = HomepageHistoryTaskNotificationUiState()
        selectedTabKey = ""
        lastTooltipNotificationId = 0L
        visibilityFlow.value = false
        darkPresenter.reset()
        clearNotificationRetry()
        resetGuide("overlay_detached")
        overlayView?.apply {
            // The composition is disposed before the view is removed from its parent.
            disposeComposition()
            (parent as? ViewGroup)?.removeView(this)
        }
        if (shouldDiscardCrashEvidence) {
            // Known reasons map to their own events; any other reason, such as one unknown to this
            // map, records the generic detach event.
            val event = when (reason) {
                "non_home_host" -> HomepageComposeCrashEvidenceEvent.VIEW_DETACH_NON_HOME
                "host_destroyed" -> HomepageComposeCrashEvidenceEvent.VIEW_DETACH_HOST_DESTROYED
                "host_changed" -> HomepageComposeCrashEvidenceEvent.VIEW_DETACH_HOST_CHANGED
                "app_background" -> HomepageComposeCrashEvidenceEvent.VIEW_DETACH_BACKGROUND
                "overlay_stopped" -> HomepageComposeCrashEvidenceEvent.VIEW_DETACH_OVERLAY_STOPPED
                else -> HomepageComposeCrashEvidenceEvent.VIEW_DETACH
            }
            HomepageComposeCrashEvidence.recordEvent(
                owner = HomepageComposeCrashEvidenceOwner.HISTORY_OVERLAY,
                event = event,
                activity = shouldActivity,
            )
        }
        // Cleared last, after the steps above that still read them.
        overlayView = null
        activeActivityRef = null
    }

    private fun navigateToPortfolio() {
        // The activity may be null here; it is passed to MainApi unchanged.
        val activity = activeActivityRef?.get()
        val mainApi = SPIService.get<MainApi>()
        mainApi?.openTab(activity, "portfolio", true)
        mainApi?.updateTabIcon(activity, "portfolio", "normal")
    }

    /**
     * Resolved from the global Koin context on each call, so Koin must be started with a
     * definition registered; start() loads the module first.
     */
    internal fun getNotificationOwner(): HomepageHistoryTaskNotificationOwner =
        GlobalContext.get().get()

    private fun getPageRelayDispatcher(): HomepageHistoryPageRelayDispatcher =
        GlobalContext.get().get()
}

/**
 * Used when the status bar inset reads as zero; the extra offset adds a gap below it.
 */
private val defaultTopInsetDp = 38.dp
private val extraTopOffsetDp = 8.dp

/**
 * These helpers only read or write Compose state values, so the state reads stay inside the
 * composable's scope.
 */
private fun readUiState(
    state: State<HomepageHistoryTaskNotificationUiState>,
): HomepageHistoryTaskNotificationUiState {
    return state.value
}

private fun readBoolean(
    state: State<Boolean>,
): Boolean {
    return state.value
}

private fun readInteractionUiState(
    state: State<HomepageInteractionNotificationUiState>,
): HomepageInteractionNotificationUiState {
    return state.value
}

internal fun Activity.describeActivity(): String {
    // Class simple name plus the identity hash in hex, for example "MainActivity@1a2b3c", which
    // tells apart instances of the same class.
    return "${this.javaClass.simpleName}@${System.identityHashCode(this).toString(16)}"
}

private fun readFlag(
    state: MutableState<Boolean>,
): Boolean {
    return state.value
}

private fun writeFlag(
    state: MutableState<Boolean>,
    value: Boolean,
) {
    state.value = value
}

@Composable
internal fun HomepageHistoryTaskNotificationGlobalOverlayContent(
    homepageHistoryTaskNotificationOwner: HomepageHistoryTaskNotificationOwner,
    homepageHistoryPageRelayDispatcher: HomepageHistoryPageRelayDispatcher,
    homepagePageVisibleFlow: StateFlow<Boolean>,
    homepageInteractionNotificationUiStateFlow: StateFlow<HomepageInteractionNotificationUiState>,
) {
    // Each flow is collected with a default initial value, so the first frame renders even before
    // any emission.
    val uiState =
        homepageHistoryTaskNotificationOwner.uiState.collectAsState(
            initial = HomepageHistoryTaskNotificationUiState(),
        )
    val pageVisible = homepagePageVisibleFlow.collectAsState(initial = false)
    val interactionUiState =
        homepageInteractionNotificationUiStateFlow.collectAsState(
            initial = HomepageInteractionNotificationUiState(),
        )
    val density = LocalDensity.current
    // The status bar inset in pixels is turned into dp. For example, 96 px at density 2.0 gives 48
    // dp, and with the 8 dp extra the card sits 56 dp from the top.
    val statusBarTopPx = WindowInsets.statusBars.getTop(density)
    // Falls back to a fixed offset when the status bar inset is not available.
    val topInset =
        statusBarTopPx
            .takeIf { it > 0 }
            ?.let { Dp(it.toFloat() / density.density) }
            ?: defaultTopInsetDp
    val currentContext = LocalContext.current
    // An interaction notification takes priority: when displayable, it is shown alone and the
    // history card is not composed.
    if (readInteractionUiState(interactionUiState).isDisplayable) {
        HomepageInteractionNotificationContent(
            state = readInteractionUiState(interactionUiState),
            onCardClick = { notificationId ->
                val activity = currentContext.findActivity() ?: AppActivityRecorder.getTopLiveActivity()
                if (activity != null) {
                    HomepageInteractionNotificationController.onCardClicked(activity, notificationId)
                }
            },
            onFollowClick = { notificationId ->
                val activity = currentContext.findActivity() ?: AppActivityRecorder.getTopLiveActivity()
                if (activity != null) {
                    HomepageInteractionNotificationController.followBack(activity, notificationId)
                }
            },
            onDismiss = { notificationId ->
                HomepageInteractionNotificationController.dismiss(
                    notificationId,
                    "auto_dismiss",
                )
            },
            modifier =
                Modifier.padding(
                    top = topInset + extraTopOffsetDp,
                ),
        )
        return
    }
    // The history card is shown only while refreshForActivity marks the page visible.
    if (!readBoolean(pageVisible)) {
        return
    }
    // Tracks the state once per notification id rather than on each recomposition.
    DisposableEffect(readUiState(uiState).notificationId) {
        homepageHistoryTaskNotificationOwner.trackState(readUiState(uiState))
        onDispose {}
    }
    // Keyed by notification id, so each new notification starts with false and onNotificationShown
    // fires once, at its first layout.
    val showEnterAnimation =
        remember(
            readUiState(uiState).notificationId,
        ) {
            mutableStateOf(false)
        }
    homepageHistoryTaskNotificationContent(
        state = readUiState(uiState),
        onViewClick = {
            val payload =
                homepageHistoryTaskNotificationOwner.consumePayload(readUiState(uiState))
                    ?: return@homepageHistoryTaskNotificationContent
            val activity = currentContext.findActivity() ?: AppActivityRecorder.getTopLiveActivity()
            val handled =
                if (activity != null) {
                    // Relays through the activity when one is found, otherwise by payload alone;
                    // the result is only logged.
                    homepageHistoryPageRelayDispatcher.relayFromActivity(activity, payload)
                } else {
                    homepageHistoryPageRelayDispatcher.relayPayload(payload)
                }
            BLog.i(
                "PippitHomepage",
                "history notification global relay handled=$handled",
            )
        },
        onDismiss = { notificationId ->
            homepageHistoryTaskNotificationOwner.finishTracking(notificationId)
        },
        modifier =
            Modifier.padding(
                top = topInset + extraTopOffsetDp,
            ).onGloballyPositioned {
                if (!readFlag(showEnterAnimation)) {
                    writeFlag(showEnterAnimation, true)
                    homepageHistoryTaskNotificationOwner.onNotificationShown(
                        readUiState(uiState).notificationId,
                    )
                }
            },
    )
}
