/*
 * Schedules the one-time old-user credits popup on the homepage and tracks its request state.
 * scheduleIfNeeded checks visibility, account handling, login status and any running job, sets
 * popupRequested, then launches a delayed coroutine that rechecks those conditions and asks the
 * engagement interactor for eligibility. A ShowPopup result is stored in pendingPopup and sent as
 * an event; handlePopupAction later consumes that model, refreshes the top bar and may send a
 * reward toast. creditsText caches the last positive credit count so later top-bar states can be
 * overlaid with it.
 */
package com.bytedance.pippit.homepageimpl.mvi

import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.bytedance.pippit.homepageimpl.legacy.HomepageLegacyEngagementInteractor
import com.bytedance.pippit.homepageimpl.legacy.HomepageLegacyLoginStatus
import com.bytedance.pippit.homepageimpl.legacy.HomepageOldUserCreditsEvaluationResult
import com.bytedance.pippit.homepageimpl.legacy.HomepageOldUserCreditsPopupAction
import com.bytedance.pippit.homepageimpl.legacy.HomepageOldUserCreditsPopupModel
import com.bytedance.pippit.homepageimpl.onboarding.HomepageRegistrationOnboardingDelayHub
import com.mimenix.core.context.getHostEnv
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 首页老用户信用点弹窗调度器
 * 负责 delay 调度与取消。
 */
internal class HomepageOldUserCreditsRuntime(
    private val delayMillis: Long,
    private val engagementInteractor: HomepageLegacyEngagementInteractor,
    private val onboardingDelayHub: HomepageRegistrationOnboardingDelayHub,
    private val accountServiceProvider: () -> IAccountService?,
) {
    /**
     * Only one delayed evaluation runs at a time; a new schedule is refused while this job is
     * active.
     */
    private var scheduledJob: Job? = null
    /**
     * Set when eligibility yields a popup and cleared by the first handlePopupAction, so a second
     * action for the same popup is ignored.
     */
    var pendingPopup: HomepageOldUserCreditsPopupModel? = null
    /**
     * Stays true after a popup is shown or after a Skip that keeps it, blocking further scheduling
     * until resetPopupRequested is called.
     */
    var popupRequested = false
    /**
     * Last positive credit count as text; null until onCreditsCountChanged receives a count above
     * zero.
     */
    private var creditsText: String? = null

    /**
     * 重置弹窗请求状态
     */
    fun resetPopupRequested() {
        popupRequested = false
    }

    /**
     * Debug 特例
     * 非 release 环境下读取调试开关。
     */
    private fun isDebugOldUserCreditsEnabled(): Boolean {
        // Outside debug builds the switch is never read, so the delay stays at delayMillis.
        if (!getHostEnv().appContext.isDebug) return false
        return DebugSP.homepageForceOldUserCreditsSuccessOnce.value
    }

    /**
     * 取消当前调度
     */
    fun cancelScheduled() {
        // Only an unfinished job clears the flag: once the job has completed and shown a popup,
        // cancelling leaves popupRequested true so the popup is not scheduled again.
        val shouldResetPopupRequested = scheduledJob?.isActive == true
        if (shouldResetPopupRequested) {
            popupRequested = false
        }
        scheduledJob?.cancel()
        scheduledJob = null
    }

    fun getDelayMillis(): Long {
        // With the debug switch on, a configured 1500 ms becomes 4000 ms, while 6000 ms stays 6000
        // ms.
        return if (isDebugOldUserCreditsEnabled()) {
            // Debug 环境下延迟至少 4 秒。
            maxOf(delayMillis, DEBUG_OLD_USER_CREDITS_DELAY_MILLIS)
        } else {
            delayMillis
        }
    }

    fun applyCreditsText(topBar: HomepageCommercialTopBarState): HomepageCommercialTopBarState {
        // Without a cached count the top bar is returned unchanged, so its existing text is kept.
        return creditsText?.let { topBar.copy(creditText = it) } ?: topBar
    }

    fun onCreditsCountChanged(
        count: Int?,
        currentTopBar: () -> HomepageCommercialTopBarState,
        updateTopBar: (HomepageCommercialTopBarState) -> Unit,
    ) {
        // Null, zero or negative counts return early and keep the previous text; a count of 120 is
        // cached as "120" and applied to the current top bar.
        val normalizedCount = count?.takeIf { it > 0 }?.toString() ?: return
        creditsText = normalizedCount
        updateTopBar(applyCreditsText(currentTopBar()))
    }

    /**
     * 尝试在延迟后调度一次老用户弹窗。
     * 仅当首页可见、弹窗未被引导流程占用、未请求过时调度。
     */
    fun scheduleIfNeeded(
        scope: CoroutineScope,
        isHomepageVisible: () -> Boolean,
        preferenceVisible: () -> Boolean,
        douyinVisible: () -> Boolean,
        currentTopBar: () -> HomepageCommercialTopBarState,
        updateTopBar: (HomepageCommercialTopBarState) -> Unit,
        sendEvent: (HomepageEvent) -> Unit,
    ) {
        if (!isHomepageVisible()) {
            BLog.info("PippitHomepage", "skip old user credits schedule, homepage not visible")
            return
        }
        // Skipped without a log when the onboarding hub reports the popup already handled for this
        // account.
        if (onboardingDelayHub.isPopupHandledForAccount(accountServiceProvider)) return
        if (popupRequested) {
            BLog.info("PippitHomepage", "skip old user credits schedule, already requested")
            return
        }
        if (scheduledJob?.isActive == true) {
            BLog.info("PippitHomepage", "skip old user credits schedule, job already active")
            return
        }
        if (preferenceVisible() || douyinVisible()) {
            BLog.info("PippitHomepage", "skip old user credits schedule, overlay visible, preference=${preferenceVisible()}, douyin=${douyinVisible()}")
            return
        }

        val userInfo = engagementInteractor.loadUserInfo()
        BLog.info("PippitHomepage", "old user credits schedule login status=${userInfo.loginStatus}")
        // An unknown login state returns before the flag is set, so a later call can retry;
        // logged-out users still go on to evaluation.
        when (userInfo.loginStatus) {
            HomepageLegacyLoginStatus.UNKNOWN -> {
                BLog.info("PippitHomepage", "skip old user credits schedule, login status unknown")
                return
            }

            HomepageLegacyLoginStatus.LOGGED_OUT -> {
                BLog.info("PippitHomepage", "old user credits schedule will notify KMP visible=false for logged out user")
            }

            HomepageLegacyLoginStatus.LOGGED_IN -> Unit
        }

        // Marked before launching so calls made during the delay are rejected by the check above.
        popupRequested = true
        scheduledJob = scope.launch {
            val delayMillis = getDelayMillis()
            if (delayMillis > 0) {
                delay(delayMillis)
            }
            // Conditions are checked again after the delay because the homepage may have been left
            // or an overlay opened meanwhile; bailing out clears the flag to allow a later
            // schedule.
            if (!isHomepageVisible() || preferenceVisible() || douyinVisible()) {
                popupRequested = false
                return@launch
            }
            if (onboardingDelayHub.isPopupHandledForAccount(accountServiceProvider)) {
                popupRequested = false
                return@launch
            }

            // Eligibility is evaluated on the default dispatcher; the result is handled back on
            // the scope's dispatcher.
            when (val result = withContext(Dispatchers.Default) { engagementInteractor.evaluateEligibility() }) {
                is HomepageOldUserCreditsEvaluationResult.ShowPopup -> {
                    pendingPopup = result.model
                    // The total after the daily receive is pushed to the top bar before the popup
                    // event is sent.
                    onCreditsCountChanged(result.model.afterDailyReceiveTotalCredits, currentTopBar, updateTopBar)
                    sendEvent(HomepageEvent.ShowOldUserCreditsPopup(result.model))
                }

                is HomepageOldUserCreditsEvaluationResult.Skip -> {
                    // 仅在无需保留请求状态时，允许后续重新评估。
                    val shouldKeepPopupRequested = result.shouldNotifyLegacy
                    if (!shouldKeepPopupRequested) {
                        popupRequested = false
                    }
                    BLog.info("PippitHomepage", "skip old user credits popup, reason=${result.reason.rawValue}")
                }
            }
        }
    }

    /**
     * 处理弹窗 action，刷新顶栏并在有奖励时发送 toast。
     */
    fun handlePopupAction(
        action: HomepageOldUserCreditsPopupAction,
        scope: CoroutineScope,
        currentTopBar: () -> HomepageCommercialTopBarState,
        updateTopBar: (HomepageCommercialTopBarState) -> Unit,
        refreshCommercialTopBar: suspend () -> Unit,
        sendEvent: (HomepageEvent) -> Unit,
    ) {
        // Without a pending popup the action is dropped; clearing it first means each popup's
        // action is handled at most once.
        val model = pendingPopup ?: return
        pendingPopup = null

        engagementInteractor.handlePopupAction(action)
        // The toast is built in the background, the top bar refreshed, then the cached count
        // reapplied over the refreshed state; the toast is sent last and only when the builder
        // returned one.
        scope.launch {
            // 后台构建奖励 toast，刷新顶栏后再发送。
            val rewardToast = withContext(Dispatchers.Default) {
                engagementInteractor.buildRewardToastIfConsistent(model)
            }
            refreshCommercialTopBar()
            onCreditsCountChanged(model.afterDailyReceiveTotalCredits, currentTopBar, updateTopBar)
            rewardToast?.let { sendEvent(HomepageEvent.ShowCreditsRewardToast(it)) }
        }
    }

    companion object {
        /**
         * Lower bound for the debug delay used by getDelayMillis.
         */
        private const val DEBUG_OLD_USER_CREDITS_DELAY_MILLIS = 4_000L
    }
}
