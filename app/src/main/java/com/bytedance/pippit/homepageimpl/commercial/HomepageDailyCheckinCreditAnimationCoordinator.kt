/*
 * Drives the top-bar credit chip around a daily check-in reward. While it waits for the check-in
 * event, it hides the chip. Once the claimed amount is known, it shows the amount before the
 * reward. It then switches back to the real amount and bumps an animation signal. Inputs come from
 * bridge listener callbacks, from each top-bar state passed through decorateTopBar, and from
 * visibility changes, and all of them meet in the shared displayState, pendingDailyAmount and
 * pendingRequest fields. Three main-handler timers finish or abandon the flow, and the bridge's
 * per-identity handled mark stops it repeating.
 */
package com.bytedance.pippit.homepageimpl.commercial

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.pippit.homepageapi.popup.HomepageDailyCheckinCreditAnimationBridge
import com.bytedance.pippit.homepageimpl.config.PippitDailyCheckinCreditAnimationExperimentGate
import com.bytedance.pippit.homepageimpl.mvi.HomepageCommercialTopBarState
import com.mimenix.config.obtainConfig
import com.mimenix.log.BLog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import org.json.JSONObject

/**
 * accountServiceProvider is called again on every identity check, so a null service simply reads
 * as logged out. The handler is a constructor parameter and defaults to the main looper; the
 * posted timers and runOnMainThread both rely on that thread.
 */
class HomepageDailyCheckinCreditAnimationCoordinator(
    private val accountServiceProvider: () -> IAccountService?,
    private val bridge: HomepageDailyCheckinCreditAnimationBridge = HomepageDailyCheckinCreditAnimationBridge,
    private val mainHandler: Handler = Handler(Looper.getMainLooper()),
) {

    /**
     * setDisplayState and completePendingAnimation emit here so the owner can call decorateTopBar
     * again. There is no replay and only one extra buffer slot, so tryEmit drops any signal sent
     * while one is already waiting.
     */
    internal val stateChangeFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /**
     * Each bridge callback is hopped onto the main thread first, because none of the mutable
     * fields below is guarded by a lock.
     */
    private val listener =
        object : HomepageDailyCheckinCreditAnimationBridge.Listener {
            override fun onDailyCheckinEvent(event: HomepageDailyCheckinCreditAnimationBridge.DailyCheckinEvent) {
                runOnMainThread {
                    BLog.c(TAG, "listener daily checkin event, forceShow=${event.forceShow}")
                    handleDailyCheckinEvent(event)
                }
            }

            override fun onPopupDisplayCompleted(
                popupVersion: Int,
                lastClosedBizId: String?,
            ) {
                runOnMainThread {
                    val animationStyleCandidate = styleFromSource(lastClosedBizId)
                    BLog.c(
                        TAG,
                        "listener popup completed, version=$popupVersion, " +
                            "lastClosedBizId=$lastClosedBizId, style=$animationStyleCandidate, " +
                            "hasPendingRequest=${pendingRequest != null}"
                    )
                    // Order matters here: popupCompleted must be true before
                    // schedulePendingAnimation runs, or that method stops at its popup check and
                    // only the 10 s fallback can finish the request.
                    popupCompleted = true
                    animationStyle = animationStyleCandidate
                    schedulePendingAnimation(animationStyleCandidate)
                }
            }

            // Touching the credit entry abandons any pending animation for today, as handled by
            // consumeCreditEntry.
            override fun onCreditEntryUserInteraction() {
                runOnMainThread {
                    consumeCreditEntry()
                }
            }
        }

    /**
     * This holds the raw text from the latest top bar. processDailyAmount and
     * isRealCreditUnchanged parse it, so it must be stored before updateFromTopBar runs.
     */
    private var currentCreditText: String = ""

    // 是否处于Home场景的可见状态
    private var homepageVisible = true

    // 弹窗是否已经完成
    private var popupCompleted = false

    // 到账过程展示的类型
    private var animationStyle = HomepageDailyCheckinCreditAnimationBridge.AnimationStyle.FULL

    // 到账动画播放完成时展示的类型
    private var completedStyle = HomepageDailyCheckinCreditAnimationBridge.AnimationStyle.FULL

    // 当前用户登录标识
    private var identity: String? = null

    // 待处理的签到到账金额
    private var pendingDailyAmount: Int? = null

    // 到账动画播放请求
    private var pendingRequest: AnimationRequest? = null

    // 到账事件超时定时
    private var timeoutRunnable: Runnable? = null

    // 到账动画延时定时
    private var pendingAnimationRunnable: Runnable? = null

    // 弹窗未完成时的兜底定时
    private var fallbackRunnable: Runnable? = null

    // 兜底定时对应的Request
    private var fallbackRequest: AnimationRequest? = null

    // 到账动画完成标志
    private var animationSignal = 0L

    // 已经超时的用户标识
    private var timedOutIdentity: String? = null

    // 到账动画状态流转
    private var displayState: DisplayState = DisplayState.RealCredit

    init {
        val snapshot = bridge.attach(listener)
        // Resolved up front so the first identity check does not clear the snapshot state below.
        identity = resolveIdentity()
        popupCompleted = snapshot.popupVersion > 0
        animationStyle = styleFromSource(snapshot.lastClosedBizId)
        BLog.c(
            TAG,
            "init, popupVersion=${snapshot.popupVersion}, " +
                "lastClosedBizId=${snapshot.lastClosedBizId}, " +
                "dailyEventCached=${snapshot.dailyCheckinEvent != null}"
        )
        // A check-in event that the bridge cached before attach is replayed now, using the popup
        // state taken from the snapshot above.
        snapshot.dailyCheckinEvent?.let(::handleDailyCheckinEvent)
    }

    /**
     * This is called for every top-bar state. It records the credit text, lets updateFromTopBar
     * move the state machine, and then maps displayState onto the copy. Hidden hides the chip.
     * RealCredit passes the signal and completed style so a raised counter plays the animation.
     * OverrideCredit shows the pre-reward text with signal 0, so no animation plays.
     */
    fun decorateTopBar(topBar: HomepageCommercialTopBarState): HomepageCommercialTopBarState {
        currentCreditText = topBar.creditText
        updateFromTopBar(topBar)
        return when (val currentDisplayState = displayState) {
            DisplayState.Hidden -> {
                topBar.copy(
                    showCreditChip = false,
                    creditAnimationSignal = 0L,
                )
            }

            DisplayState.RealCredit -> {
                topBar.copy(
                    showCreditChip = true,
                    creditAnimationSignal = animationSignal,
                    creditAnimationStyle = completedStyle,
                )
            }

            is DisplayState.OverrideCredit -> {
                topBar.copy(
                    creditText = currentDisplayState.creditText,
                    showCreditChip = true,
                    creditAnimationSignal = 0L,
                )
            }
        }
    }

    /**
     * This method checks, in order, the experiment switch, the login identity, the handled mark,
     * forceShow and the payload. Every exit that skips the animation marks the identity handled
     * and resets, so the real credit shows and the event is not replayed.
     */
    fun handleDailyCheckinEvent(event: HomepageDailyCheckinCreditAnimationBridge.DailyCheckinEvent) {
        val config = PippitDailyCheckinCreditAnimationExperimentGate::class.obtainConfig()
        if (!config.enable) {
            BLog.c(TAG, "handle daily checkin event skipped, animation disabled by experiment")
            reset()
            return
        }

        val currentIdentity = resolveIdentity()
        if (currentIdentity == null) {
            BLog.d(TAG, "handle daily checkin event skipped, identity unavailable")
            cancelTimeout()
            setDisplayState(DisplayState.RealCredit)
            return
        }
        // The pending amount is wiped on a new identity, which is safe because this event supplies
        // a fresh one a few lines below. updateFromTopBar instead keeps it.
        if (identity != currentIdentity) {
            BLog.c(TAG, "handle daily checkin event for new identity")
            identity = currentIdentity
            timedOutIdentity = null
            resetAnimationState(resetPendingDailyAmount = true)
        }

        if (bridge.isHandled(currentIdentity)) {
            BLog.c(TAG, "handle daily checkin event skipped, already handled today")
            cancelTimeout()
            setDisplayState(DisplayState.RealCredit)
            return
        }

        if (event.forceShow) {
            BLog.c(TAG, "handle daily checkin event skipped animation, forceShow=true")
            bridge.markHandled(currentIdentity)
            reset()
            return
        }

        // A real event has arrived, so an earlier timeout for this identity no longer blocks the
        // flow.
        timedOutIdentity = null
        val dailyAmount = parseDailyCheckinAmount(event.payload.orEmpty())
        if (dailyAmount == null) {
            BLog.d(TAG, "handle daily checkin event skipped animation, dailyAmount parse failed")
            bridge.markHandled(currentIdentity)
            reset()
            return
        }

        BLog.c(TAG, "handle daily checkin event parsed, dailyAmount=$dailyAmount")
        pendingDailyAmount = dailyAmount
        processDailyAmount(dailyAmount)
    }

    /**
     * This only arms the 300 ms delay once a request exists, the popup is done and the homepage is
     * visible. When hidden, it cancels any posted delay but keeps pendingRequest so
     * retryPendingAnimation can post it again later. It cancels the fallback first, so only one
     * timer can complete the request.
     */
    fun schedulePendingAnimation(animationStyleCandidate: HomepageDailyCheckinCreditAnimationBridge.AnimationStyle) {
        val config = PippitDailyCheckinCreditAnimationExperimentGate::class.obtainConfig()
        if (!config.enable) {
            BLog.c(TAG, "schedule pending animation skipped, animation disabled by experiment")
            reset()
            return
        }
        val request = pendingRequest ?: return
        if (!popupCompleted) {
            BLog.c(TAG, "schedule pending animation skipped, waiting popup completed")
            return
        }
        if (!homepageVisible) {
            BLog.c(TAG, "schedule pending animation skipped, homepage invisible")
            cancelPendingAnimationNow()
            return
        }

        cancelFallbackAnimation()
        cancelPendingAnimationNow()
        val runnable =
            Runnable {
                completePendingAnimation(request, animationStyleCandidate)
            }
        pendingAnimationRunnable = runnable
        mainHandler.postDelayed(runnable, PENDING_ANIMATION_DELAY_MS)
        BLog.c(
            TAG,
            "pending animation scheduled, delay=${PENDING_ANIMATION_DELAY_MS}ms, style=$animationStyleCandidate"
        )
    }

    /**
     * This drops the pending amount and request and all three timers, then returns the chip to the
     * real credit. It leaves identity, popupCompleted and the animation styles as they were.
     */
    fun reset() {
        pendingDailyAmount = null
        pendingRequest = null
        cancelTimeout()
        cancelPendingAnimationNow()
        cancelFallbackAnimation()
        setDisplayState(DisplayState.RealCredit)
    }

    /**
     * This re-arms whichever timer applies to a request that is still pending. Without a pending
     * request it does nothing.
     */
    fun retryPendingAnimation() {
        if (pendingRequest == null) {
            return
        }
        // popup 已消失
        if (popupCompleted) {
            schedulePendingAnimation(animationStyle)
        } else {// popup 尚未完成，重建fallback兜底的定时任务
            scheduleFallbackAnimation()
        }
    }

    /**
     * This acts only while something is still pending, such as a hidden chip, an amount, a request
     * or any of the three timers. If the account cannot be resolved now, it falls back to the last
     * known identity. Marking the identity before reset means later events and top bars for the
     * same day go straight to RealCredit.
     */
    fun consumeCreditEntry() {
        if (!hasPendingState()) {
            return
        }

        val currentIdentity = resolveIdentity() ?: identity ?: return
        if (bridge.isHandled(currentIdentity)) {
            return
        }

        identity = currentIdentity
        bridge.markHandled(currentIdentity)
        reset()
    }

    /**
     * Code already on the main looper runs inline, so callers see the change synchronously. Other
     * threads post to mainHandler and run later.
     */
    fun runOnMainThread(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action()
        } else {
            mainHandler.post(action)
        }
    }

    fun getStateChangeFlow(): Flow<Unit> {
        return stateChangeFlow
    }

    fun hasPendingRequest(): Boolean {
        return pendingRequest != null
    }

    /**
     * The key is built from updateTime and a yyyyMMdd stamp of the current day, for example
     * 123::yyyyMMdd. It therefore changes each local day, and the bridge's handled mark is per
     * user per day. Exceptions from the account service count as not logged in, or as 0.
     */
    private fun resolveIdentity(): String? {
        val accountService =
            accountServiceProvider.invoke()
                ?: return null
        val isLoggedIn = runCatching { accountService.isLoggedIn }.getOrDefault(false)
        if (!isLoggedIn) {
            return null
        }
        val userId = runCatching { accountService.updateTime }.getOrDefault(0L)
        if (userId <= 0L) {
            return null
        }
        val dateStamp = dateFormat.format(Date())
        return "$userId::$dateStamp"
    }

    /**
     * When the experiment is on, the checks run in this order: no identity means real credit while
     * any pending amount is kept; an already handled identity means real credit; an identity that
     * timed out without an amount means real credit; a pending request is retried; a pending
     * amount is processed now that credit text exists. Only when none of these apply is the chip
     * hidden and the 10 s event timeout started.
     */
    private fun updateFromTopBar(state: HomepageCommercialTopBarState) {
        val config = PippitDailyCheckinCreditAnimationExperimentGate::class.obtainConfig()
        if (!config.enable) {
            identity = resolveIdentityFromTopBar(state)
            timedOutIdentity = null
            resetAnimationState(resetPendingDailyAmount = true)
            setDisplayState(DisplayState.RealCredit)
            return
        }

        val currentIdentity = resolveIdentityFromTopBar(state)
        if (currentIdentity == null) {
            identity = null
            // resetPendingDailyAmount is false, so an amount parsed from an event is kept through
            // a logged-out top bar. It can then be processed once login resolves.
            resetAnimationState(resetPendingDailyAmount = false)
            setDisplayState(DisplayState.RealCredit)
            return
        }

        if (identity != currentIdentity) {
            identity = currentIdentity
            timedOutIdentity = null
            resetAnimationState(resetPendingDailyAmount = false)
        }

        if (bridge.isHandled(currentIdentity)) {
            cancelTimeout()
            setDisplayState(DisplayState.RealCredit)
            return
        }

        if (timedOutIdentity == currentIdentity && pendingDailyAmount == null) {
            cancelTimeout()
            setDisplayState(DisplayState.RealCredit)
            return
        }

        if (pendingRequest != null) {
            retryPendingAnimation()
            return
        }

        // An amount can arrive before any credit text is stored, so it is processed again on each
        // later top bar.
        pendingDailyAmount?.let { dailyAmount ->
            processDailyAmount(dailyAmount)
            return
        }

        if (displayState != DisplayState.Hidden) {
            setDisplayState(DisplayState.Hidden)
        }
        // scheduleTimeout returns early if a timeout is already posted, so repeated top bars do
        // not push the deadline back.
        scheduleTimeout()
    }

    /**
     * A top bar that reports logged out wins over the account service, even if the service still
     * reports a user.
     */
    private fun resolveIdentityFromTopBar(state: HomepageCommercialTopBarState): String? {
        if (!state.isLogin) {
            return null
        }
        return resolveIdentity()
    }

    /**
     * The runnable re-checks the state when it fires. If the event already produced an amount, or
     * the chip was shown again, the timeout does nothing. Otherwise it records the timed-out
     * identity and marks it handled, so the chip stops waiting after 10 s.
     */
    private fun scheduleTimeout() {
        if (timeoutRunnable != null) {
            BLog.c(TAG, "daily checkin event timeout already scheduled")
            return
        }

        val runnable =
            Runnable {
                timeoutRunnable = null
                if (displayState != DisplayState.Hidden || pendingDailyAmount != null) {
                    BLog.c(
                        TAG,
                        "daily checkin event timeout ignored, " +
                            "state=${describeDisplayState(displayState)}, " +
                            "hasPendingDailyAmount=${pendingDailyAmount != null}"
                    )
                    return@Runnable
                }

                BLog.d(TAG, "daily checkin event timeout fired")
                timedOutIdentity = identity
                identity?.let(bridge::markHandled)
                setDisplayState(DisplayState.RealCredit)
            }
        timeoutRunnable = runnable
        mainHandler.postDelayed(runnable, EVENT_TIMEOUT_MS)
        BLog.c(TAG, "daily checkin event timeout scheduled, delay=${EVENT_TIMEOUT_MS}ms")
    }

    private fun cancelTimeout() {
        val runnable = timeoutRunnable ?: return
        mainHandler.removeCallbacks(runnable)
        timeoutRunnable = null
    }

    /**
     * Hidden also counts as pending, which covers the window between hiding the chip and the
     * event's arrival.
     */
    private fun hasPendingState(): Boolean {
        return displayState == DisplayState.Hidden ||
            pendingDailyAmount != null || pendingRequest != null || timeoutRunnable != null ||
            pendingAnimationRunnable != null || fallbackRunnable != null
    }

    /**
     * This works from the stored credit text. For example, text "120 credits" with a daily amount
     * of 20 gives previous credit 100. The chip shows "100", and a request for 100→120 waits for
     * the popup. With a daily amount of 150, previous credit would be -30, so the day is marked
     * handled and no animation plays.
     */
    private fun processDailyAmount(dailyAmount: Int) {
        val currentIdentity = identity ?: return
        if (bridge.isHandled(currentIdentity)) {
            BLog.c(TAG, "process daily amount skipped, already handled today")
            cancelTimeout()
            setDisplayState(DisplayState.RealCredit)
            return
        }

        val realCredit = parseCreditAmount(currentCreditText)
        if (realCredit == null) {
            BLog.d(TAG, "process daily amount skipped animation, real credit parse failed")
            bridge.markHandled(currentIdentity)
            reset()
            return
        }

        val previousCredit = realCredit - dailyAmount
        if (previousCredit < 0) {
            BLog.d(TAG, "process daily amount skipped animation, previous credit below zero")
            bridge.markHandled(currentIdentity)
            reset()
            return
        }

        cancelTimeout()
        val animationRequest =
            AnimationRequest(
                previousText = previousCredit.toString(),
                currentText = realCredit.toString(),
            )
        pendingRequest = animationRequest
        BLog.c(
            TAG,
            "pending animation request created, " +
                "hasPopupCompleted=$popupCompleted, style=$animationStyle"
        )
        setDisplayState(DisplayState.OverrideCredit(previousCredit.toString()))
        // 兜底：弹窗迟迟未完成时，超时后直接展示到账动画
        scheduleFallbackAnimation()
        schedulePendingAnimation(animationStyle)
    }

    /**
     * The raw payload and its URI-decoded form are both tried, and the first that is non-blank and
     * parses as a JSON object is used. Cells are scanned from the last backwards and only the last
     * claimed cell counts. For cells [claimed 10, claimed 20, unclaimed], the result is 20. A
     * non-numeric or non-positive amount there returns null without looking at earlier cells.
     */
    private fun parseDailyCheckinAmount(responseJson: String): Int? {
        val candidates = listOf(responseJson, Uri.decode(responseJson))
        val json =
            candidates
                .asSequence()
                .mapNotNull { candidate ->
                    candidate?.trim()?.takeIf { it.isNotEmpty() }
                }.mapNotNull { candidate ->
                    runCatching { JSONObject(candidate) }.getOrNull()
                }.firstOrNull() ?: return null
        val calendarCells = json.optJSONArray("calendar_cell") ?: return null
        for (index in calendarCells.length() - 1 downTo 0) {
            val calendarCell = calendarCells.optJSONObject(index) ?: continue
            if (!calendarCell.optBoolean("is_claimed", false)) {
                continue
            }
            return calendarCell
                .optString("amount")
                .trim()
                .toIntOrNull()
                ?.takeIf { it > 0 }
        }
        return null
    }

    /**
     * Only the first run of digits is read: "Credits 120" gives 120. Text with no digits, or a run
     * too long for Int, gives null.
     */
    private fun parseCreditAmount(creditText: String): Int? = numberRegex.find(creditText)?.value?.toIntOrNull()

    /**
     * This is true only while the pre-reward text is still showing and the latest credit text has
     * the same number as the request's target. If the top bar has moved from 120 to 150 in the
     * meantime, the request is stale.
     */
    private fun isRealCreditUnchanged(request: AnimationRequest): Boolean {
        if (displayState !is DisplayState.OverrideCredit) {
            return false
        }
        val currentAmount = parseCreditAmount(currentCreditText) ?: return false
        val requestAmount = parseCreditAmount(request.currentText) ?: return false
        return currentAmount == requestAmount
    }

    /**
     * With the experiment off, it only records visibility and resets. Otherwise, becoming visible
     * re-arms the right timer for a pending request. Becoming hidden cancels both animation timers
     * but keeps the request, so the animation does not fire off-screen.
     */
    fun setHomepageVisible(isVisible: Boolean) {
        runOnMainThread {
            val config = PippitDailyCheckinCreditAnimationExperimentGate::class.obtainConfig()
            if (!config.enable) {
                if (homepageVisible != isVisible) {
                    homepageVisible = isVisible
                }
                reset()
                return@runOnMainThread
            }

            if (homepageVisible == isVisible) {
                return@runOnMainThread
            }

            homepageVisible = isVisible
            BLog.c(
                TAG,
                "homepage visible changed, isVisible=$isVisible, " +
                    "hasPendingRequest=${pendingRequest != null}"
            )
            if (isVisible) {
                retryPendingAnimation()
            } else {
                cancelPendingAnimationNow()
                cancelFallbackAnimation()
            }
        }
    }

    /**
     * Equal states are ignored, so no change signal is sent. OverrideCredit is a data class, so
     * the same text counts as equal.
     */
    private fun setDisplayState(candidate: DisplayState) {
        if (displayState == candidate) {
            return
        }

        BLog.c(
            TAG,
            "display state changed, " +
                "from=${describeDisplayState(displayState)}, " +
                "to=${describeDisplayState(candidate)}"
        )
        displayState = candidate
        stateChangeFlow.tryEmit(Unit)
    }

    private fun describeDisplayState(state: DisplayState): String {
        return when (state) {
            DisplayState.Hidden -> "Hidden"
            DisplayState.RealCredit -> "RealCredit"
            is DisplayState.OverrideCredit -> "OverrideCredit"
        }
    }

    /**
     * This is used when the identity changes or the experiment is off. Unlike reset, it also
     * forgets popup completion and the styles, because those belonged to the previous identity. It
     * does not touch displayState.
     */
    private fun resetAnimationState(resetPendingDailyAmount: Boolean) {
        if (resetPendingDailyAmount) {
            pendingDailyAmount = null
        }
        pendingRequest = null
        popupCompleted = false
        animationStyle = HomepageDailyCheckinCreditAnimationBridge.AnimationStyle.FULL
        completedStyle = HomepageDailyCheckinCreditAnimationBridge.AnimationStyle.FULL
        timedOutIdentity = null
        cancelTimeout()
        cancelPendingAnimationNow()
        cancelFallbackAnimation()
    }

    private fun cancelPendingAnimationNow() {
        val runnable = pendingAnimationRunnable ?: return
        mainHandler.removeCallbacks(runnable)
        pendingAnimationRunnable = null
    }

    /**
     * This guards against a popup that never reports completion. If the popup is still open after
     * 10 s, the request completes with the FULL style. A request that equals the scheduled one,
     * compared by its two texts, keeps the timer already running.
     */
    private fun scheduleFallbackAnimation() {
        val config = PippitDailyCheckinCreditAnimationExperimentGate::class.obtainConfig()
        if (!config.enable) {
            BLog.c(TAG, "fallback animation not scheduled, animation disabled by experiment")
            reset()
            return
        }

        val request = pendingRequest ?: return
        if (!homepageVisible) {
            BLog.c(TAG, "fallback animation not scheduled, homepage invisible")
            cancelFallbackAnimation()
            return
        }
        if (popupCompleted) {
            BLog.c(TAG, "fallback animation not scheduled, popup already completed")
            return
        }
        if (fallbackRequest == request && fallbackRunnable != null) {
            BLog.c(TAG, "fallback animation already scheduled")
            return
        }

        cancelFallbackAnimation()
        val runnable =
            Runnable {
                fallbackRunnable = null
                fallbackRequest = null
                BLog.d(TAG, "fallback animation timeout fired")
                completePendingAnimation(
                    request = request,
                    animationStyleCandidate = HomepageDailyCheckinCreditAnimationBridge.AnimationStyle.FULL,
                )
            }
        fallbackRequest = request
        fallbackRunnable = runnable
        mainHandler.postDelayed(runnable, FALLBACK_ANIMATION_DELAY_MS)
        BLog.c(TAG, "fallback animation scheduled, delay=${FALLBACK_ANIMATION_DELAY_MS}ms")
    }

    private fun cancelFallbackAnimation() {
        val runnable = fallbackRunnable
        if (runnable != null) {
            mainHandler.removeCallbacks(runnable)
        }
        fallbackRunnable = null
        fallbackRequest = null
    }

    /**
     * Both the 300 ms delay and the fallback end here. A request that is no longer the current one
     * is ignored. If the credit changed since the request was made, the day is marked handled
     * without animating. Otherwise the day is marked handled, the pending data is cleared, the
     * signal is raised, and the chip returns to RealCredit so decorateTopBar passes the new
     * signal.
     */
    private fun completePendingAnimation(
        request: AnimationRequest,
        animationStyleCandidate: HomepageDailyCheckinCreditAnimationBridge.AnimationStyle,
    ) {
        // 触发完成时还是要看一下开关是否被关闭了
        val config = PippitDailyCheckinCreditAnimationExperimentGate::class.obtainConfig()
        if (!config.enable) {
            BLog.c(TAG, "complete pending animation skipped, animation disabled by experiment")
            reset()
            return
        }
        if (pendingRequest != request) {
            BLog.d(TAG, "complete pending animation ignored, request mismatch")
            return
        }
        if (!isRealCreditUnchanged(request)) {
            BLog.d(TAG, "complete pending animation skipped, real credit changed")
            identity?.let(bridge::markHandled)
            reset()
            return
        }

        val shouldEmitStateChange = displayState == DisplayState.RealCredit
        identity?.let(bridge::markHandled)
        pendingDailyAmount = null
        pendingRequest = null
        cancelFallbackAnimation()
        // The top bar receives this style together with the new signal. It is FULL when the
        // fallback fires, and otherwise it is the style derived from the bizId of the popup that
        // closed last.
        completedStyle = animationStyleCandidate
        animationSignal += 1L
        BLog.c(
            TAG,
            "complete pending animation, signal=$animationSignal, style=$animationStyleCandidate"
        )
        setDisplayState(DisplayState.RealCredit)
        if (shouldEmitStateChange) {
            stateChangeFlow.tryEmit(Unit)
        }
    }

    private data class AnimationRequest(
        val previousText: String,
        val currentText: String,
    )

    /**
     * Hidden means the chip is hidden while waiting for the event. RealCredit shows the top bar's
     * own text. OverrideCredit replaces that text with the pre-reward amount until the animation
     * completes.
     */
    private sealed class DisplayState {
        object Hidden : DisplayState()

        object RealCredit : DisplayState()

        data class OverrideCredit(
            val creditText: String,
        ) : DisplayState()
    }

    companion object {
        private const val TAG = "HomepageDailyCheckinCreditAnimationCoordinator"
        /**
         * The event timeout and the popup fallback share the same 10 s length. The post-popup
         * delay of 300 ms only spaces the animation after the popup has closed.
         */
        private const val EVENT_TIMEOUT_MS = 10_000L
        private const val PENDING_ANIMATION_DELAY_MS = 300L
        private const val FALLBACK_ANIMATION_DELAY_MS = 10_000L
        private val numberRegex = Regex("\\d+")
        private val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.US)

        /**
         * COMPACT is chosen only when the closed popup's bizId equals this exact string. A null
         * bizId or any other value gives FULL.
         */
        fun styleFromSource(source: String?): HomepageDailyCheckinCreditAnimationBridge.AnimationStyle =
            if (source == "ug_daily_checkin") {
                HomepageDailyCheckinCreditAnimationBridge.AnimationStyle.COMPACT
            } else {
                HomepageDailyCheckinCreditAnimationBridge.AnimationStyle.FULL
            }
    }
}
