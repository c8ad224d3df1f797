/*
 * Shows the daily check-in credits popup. SignInCreditsDialog reads the query payload, checks the
 * enable setting, and decodes the calendar JSON and optional frequency-record keys. It then calls
 * showCreditsDialog or showCreditsDialogOnTop, which wrap the content composable in a platform
 * view on the current activity and show it through the client view ability. Every path carries one
 * traceId: a failed show is abandoned through giveUpShow, and a closed popup ends in
 * dailyCheckinDialogDidClosed. Forced shows skip most reporting and finish the performance trace
 * directly, while other shows go through DailyCheckinDialogDelegate.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.IClientBizService
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.IClientBizViewAbility
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.ICommercePageDelegate
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup.DailyCheckinDialogDelegate
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup.PopupPerformanceFirstFrameEffect
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup.PopupPerformanceTracker
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.ui.components.ActionsSection
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.ui.components.CheckInProgressSection
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.ui.components.DialogCloseButton
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.ui.components.HeaderSection
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.utils.SignInCreditsReporter
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.viewmodel.SignInCalendarInfo
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.viewmodel.SignInCreditsViewModel
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings.CreditCheckInConfig
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.withPageFrom
import com.lemon.clipmonetize.infra.di.GlobalDIContainer
import com.lemon.clipmonetize.infra.json.getJson
import com.lemon.clipmonetize.infra.settings.SettingsManager
import com.lemon.clipmonetize.infra.ui.createPlatformView
import com.lemon.lv.clipmonetize.data.UserLiteInfoRequest
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.platform.KMPPlatformContext
import com.lemon.lv.clipmonetize.platform.KMPReporter
import com.lemon.lv.clipmonetize.platform.utils.openDeeplink
import com.lemon.lv.clipmonetize.wrapper.BusinessManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Content of the daily check-in dialog shown as a platform view on top of the current activity.
 */
@Composable
fun content(
    calendarInfo: SignInCalendarInfo,
    delegate: IClientBizViewAbility,
    traceId: String,
    recordKeys: List<String>? = null,
    isForce: Boolean = false,
) {
    PopupPerformanceFirstFrameEffect(traceId)
    // remember keeps one view model across recompositions of this content, so the reminder state
    // and calendar subscription share one instance for the popup's lifetime.
    val viewModel = remember { SignInCreditsViewModel() }
    // Read through the state delegate, so a change made by refreshReminderEnabled recomposes
    // ActionsSection with the new flag.
    val reminderEnabled by viewModel.reminderEnabled
    val scope = rememberCoroutineScope()
    // Keyed on Unit, so it runs once each time this content enters composition. The show report
    // and frequency records therefore fire once per displayed popup, never on recomposition, and
    // forced shows send neither.
    LaunchedEffect(Unit) {
        viewModel.refreshReminderEnabled()
        if (!isForce) {
            SignInCreditsReporter.report(
                SignInCreditsReporter.Action.SHOW,
                SignInCreditsReporter.PopupType.DIALY_CHECKIN,
            )
        }
        // Frequency-control records for every key delivered with the popup
        if (!isForce) {
            // Sends one event per key with "_show" appended; for example, key "abc" is recorded as
            // "abc_show". A null or empty list sends nothing.
            recordKeys?.forEach { key ->
                KMPReporter.reportEvent(
                    "ug_strategy", mapOf(
                        "action" to "frequency_record",
                        "key" to "${key}_show",
                    ),
                )
            }
        }
    }

    // Shared by both close handlers: setting it true retargets alpha and scale to their closed
    // values with the 300 ms duration, and the effect keyed on backgroundAlpha then removes the
    // popup.
    val isClosing = remember { mutableStateOf(false) }
    // Starts false so the first frame uses the closed targets (alpha 0, scale 0.9); the flip to
    // true below is what animates the popup in.
    var shouldStartAnimation by remember { mutableStateOf(false) }

    // Starts the enter animation right after the first composition
    LaunchedEffect(Unit) {
        shouldStartAnimation = true
    }

    val dismissDuration = 300
    val enterDuration = 400

    // The target is 1 only after the enter flag is set and before closing. For example, it enters
    // from 0 to 1 over 400 ms and closes from 1 to 0 over 300 ms.
    val backgroundAlpha by animateFloatAsState(
        targetValue = if (isClosing.value || !shouldStartAnimation) 0f else 1f,
        animationSpec = tween(
            durationMillis = if (isClosing.value) dismissDuration else enterDuration,
        )
    )

    // Uses the same gating as backgroundAlpha, so the card grows from 0.9 to 1 while fading in and
    // shrinks back while fading out.
    val cardScale by animateFloatAsState(
        targetValue = if (isClosing.value || !shouldStartAnimation) 0.9f else 1f,
        animationSpec = tween(
            durationMillis = if (isClosing.value) dismissDuration else enterDuration,
        )
    )

    // Removes the popup once the dismiss animation has almost faded out
    LaunchedEffect(backgroundAlpha) {
        // The effect restarts on every new alpha value. The enter animation also passes through
        // values of 0.05 or less, so the isClosing check keeps it from dismissing the popup while
        // it is still fading in.
        if (isClosing.value && backgroundAlpha <= 0.05f) {
            delegate.dismissByTag(traceId)
            dailyCheckinDialogDidClosed(traceId, isForce)
        }
    }

    // Larger than the 279 by 346 dp card; the same size sets both the gradient geometry and the
    // glow box, so changing it moves both together.
    val dialogSize = DpSize(351.dp, 502.dp)
    val glowBackgroundBrush = createGlowBrush(dialogSize)

    // The scrim is black at up to 40 percent opacity and scales with backgroundAlpha; for example,
    // alpha 0.5 gives 0.2.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = backgroundAlpha * 0.4f)),
        contentAlignment = Alignment.Center
    ) {
        Card(
            modifier = Modifier
                .width(279.dp)
                .height(346.dp)
                .graphicsLayer(
                    alpha = backgroundAlpha,
                    scaleX = cardScale,
                    scaleY = cardScale
                ),
            shape = RoundedCornerShape(24.dp),
            backgroundColor = Color(0xFFF7FAFA),
            elevation = 0.dp,
        ) {
            // Composed first so the content box sits above it. Offset by -12 and -156 dp, the
            // oversized glow extends past the card's edges, and the card's rounded shape clips
            // what shows.
            Box(
                modifier = Modifier
                    .size(dialogSize)
                    .offset((-12).dp, (-156).dp)
                    .background(glowBackgroundBrush),
            ) {}
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Transparent),
            ) {
                // Forced popups only animate out. Otherwise the handler reports the close and
                // requests credits while the dismiss animation runs.
                DialogCloseButton(
                    Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 10.dp, end = 10.dp),
                    {
                        if (isForce) {
                            isClosing.value = true
                        } else {
                            SignInCreditsReporter.report(
                                SignInCreditsReporter.Action.CLOSE_BUTTON,
                                SignInCreditsReporter.PopupType.DIALY_CHECKIN,
                            )
                            isClosing.value = true
                            scope.launch {
                                requestCreditsWithToast(viewModel, calendarInfo)
                            }
                        }
                    },
                )

                Column(
                    modifier = Modifier
                        .padding(start = 24.dp, top = 36.dp, end = 24.dp, bottom = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    HeaderSection(calendarInfo.title, calendarInfo.subTitle)

                    Spacer(modifier = Modifier.height(28.dp))

                    CheckInProgressSection(calendarInfo.rewardItems)

                    Spacer(modifier = Modifier.height(25.5.dp))

                    ActionsSection(
                        calendarInfo,
                        reminderEnabled,
                        {
                            if (isForce) {
                                isClosing.value = true
                            } else {
                                // Days left in the 7-day check-in cycle
                                val remainingDays = 7 - (calendarInfo.claimedDay ?: 7)
                                // When the reminder is off and days remain, the handler subscribes
                                // for the remaining days and starts closing only after that
                                // suspend call returns. This branch sends no close report and
                                // makes no credits request.
                                if (!reminderEnabled && remainingDays > 0) {
                                    scope.launch {
                                        viewModel.subscribeCalendar(remainingDays)
                                        isClosing.value = true
                                    }
                                } else {
                                    SignInCreditsReporter.report(
                                        SignInCreditsReporter.Action.CLOSE_BUTTON,
                                        SignInCreditsReporter.PopupType.DIALY_CHECKIN,
                                    )
                                    isClosing.value = true
                                    scope.launch {
                                        requestCreditsWithToast(viewModel, calendarInfo)
                                    }
                                }
                            }
                        },
                        {
                            // The VIP action removes the popup at once without the dismiss
                            // animation. It runs the close callback, and only non-forced popups
                            // open the subscription page with source "splash" and popup_type
                            // daily_checkin in the log extra.
                            delegate.dismissByTag(traceId)
                            dailyCheckinDialogDidClosed(traceId, isForce)
                            if (!isForce) {
                                dailyCheckinDialogOpenVipPage(
                                    "splash",
                                    mapOf("extra_data" to mapOf("log_extra" to mapOf("popup_type" to "daily_checkin"))),
                                )
                            }
                        },
                    )
                }
            }
        }
    }
}

/**
 * Builds the purple glow gradient drawn behind the dialog content.
 */
@Composable
private fun createGlowBrush(dialogSize: DpSize): Brush {
    val density = LocalDensity.current
    // Recomputed only when density changes; dialogSize is not a key, so the brush keeps the size
    // seen on its first computation.
    return remember(density) {
        val widthPx = with(density) { dialogSize.width.toPx() }
        val heightPx = with(density) { dialogSize.height.toPx() }
        val centerX = widthPx / 2
        val centerY = heightPx / 2
        // Half length of the gradient line along its direction vector
        val halfLength = (0.3095174f * widthPx + heightPx * 0.9508933f) / 2

        // Positions are fractions along the start-to-end line. Alpha values are truncated, so 255
        // × 0.7 = 178.5 becomes 178, and the last stop has alpha 0, so the glow fades out past
        // 0.7802.
        val colorStops = arrayOf(
            Pair(0.1163f, Color(80, 57, 255, (255 * 0.7f).toInt())),
            Pair(0.2696f, Color(65, 40, 255, (255 * 0.5f).toInt())),
            Pair(0.3662f, Color(62, 36, 255, (255 * 0.4f).toInt())),
            Pair(0.5201f, Color(154, 140, 255, (255 * 0.3f).toInt())),
            Pair(0.6054f, Color(178, 168, 255, (255 * 0.2f).toInt())),
            Pair(0.7058f, Color(214, 209, 255, (255 * 0.1f).toInt())),
            Pair(0.7802f, Color(235, 232, 255, (255 * 0f).toInt())),
        )
        // With halfLength ≈ 293, delta ≈ (-90.7, 278.6) and the center is (175.5, 251). The line
        // runs from about (266.2, -27.6) to (84.8, 529.6), upper right to lower left, centered on
        // the box.
        val deltaX = -0.3095174f * halfLength
        val deltaY = halfLength * 0.9508933f
        Brush.linearGradient(
            *colorStops,
            start = Offset(centerX - deltaX, centerY - deltaY),
            end = Offset(centerX + deltaX, centerY + deltaY),
        )
    }
}

/**
 * Entry of the daily check-in popup: parses the calendar payload from [queryItem] and shows the dialog.
 */
@Composable
fun SignInCreditsDialog(
    delegate: ICommercePageDelegate,
    queryItem: Map<String, Any>,
    extraData: Map<String, Any>,
) {
    // Created once per composition; the show, give-up and close paths below all reuse this id.
    val traceId = remember {
        DailyCheckinDialogDelegate.beginPopupTraceFromNative()
    }
    // Runs before the enable and content checks, so the receive-success report is sent even when
    // the popup is not shown. A failed user-info fetch is only logged and does not block the
    // report.
    LaunchedEffect(Unit) {
        // Refreshes the user info before reporting the successful receive
        try {
            val request = UserLiteInfoRequest("continuous_sign_in_receive_success")
            BusinessManager.getInstance().fetchUserLiteInfoByRequest(request)
        } catch (e: Throwable) {
            KMPLog.d("CommercePageNetApiRepo", "queryUserLiteInfo before receive_success failed: ${e.message}")
        }

        SignInCreditsReporter.report(
            SignInCreditsReporter.Action.RECEIVE_SUCCESS,
            SignInCreditsReporter.PopupType.DIALY_CHECKIN,
        )
    }
    // Both a string content and an enabled setting are required. When both fail, the report uses
    // "content_empty".
    val enable = SettingsManager.obtain(CreditCheckInConfig::class).enable
    val valueJson = queryItem["content"] as? String
    if (valueJson != null && enable) {
        // On a decode failure, the handler reports the failure, closes the host and gives up the
        // trace; getOrNull then yields null, so nothing is shown.
        val calendarInfo = runCatching {
            getJson().decodeFromString<SignInCalendarInfo>(valueJson)
        }.onFailure { e ->
            KMPLog.e("CommercePageNetApiRepo", "SignInCalendarInfo content parse failed: ${e.message}")
            SignInCreditsReporter.reportFailure("kmp_dialog", "content_parse_fail")
            delegate.onClose()
            giveUpShow(traceId, false)
        }.getOrNull()
        if (calendarInfo != null) {
            // Optional: absent or malformed JSON yields null, which only skips the frequency
            // records and still shows the dialog.
            val showFqRecordKeysValue = queryItem["ug_show_frequency_record_keys"] as? String
            val recordKeys = showFqRecordKeysValue?.let {
                try {
                    getJson().decodeFromString<List<String>>(it)
                } catch (e: Throwable) {
                    null
                }
            }

            // Only the exact string "1" counts; any other value or type means a normal show.
            val isForceShow = queryItem["force_show"] == "1"
            if (isForceShow) {
                PopupPerformanceTracker.recordMarker(traceId, "payload_ready")
                val clientBizManager = BusinessManager.getInstance()
                // When logged in, the host closes first and the dialog shows after a 400 ms delay.
                // When logged out, the host closes and the dialog shows immediately.
                if (clientBizManager.isLoggedIn()) {
                    LaunchedEffect(Unit) {
                        delay(400)
                        showCreditsDialog(calendarInfo, traceId, recordKeys, isForce = true)
                    }
                    delegate.onClose()
                } else {
                    delegate.onClose()
                    showCreditsDialog(calendarInfo, traceId, recordKeys, isForce = true)
                }
            } else {
                // The normal path shows with the delegate attached and uses showWithTag instead of
                // showAt.
                showCreditsDialogOnTop(calendarInfo, traceId, recordKeys, withoutTimesCountReport = true)
                delegate.onClose()
            }
        }
    } else {
        SignInCreditsReporter.reportFailure("kmp_dialog", if (valueJson == null) "content_empty" else "enable_false")
        giveUpShow(traceId, false)
        delegate.onClose()
    }
}

/**
 * Shows the dialog directly while tracking the direct-show path.
 */
private fun showCreditsDialog(
    calendarInfo: SignInCalendarInfo,
    traceId: String,
    recordKeys: List<String>? = null,
    isForce: Boolean = false,
) {
    // Opens the direct_show stage and ends main_immediate. The finally block completes
    // main_immediate only when recordStageEnd reported a started span, even if showing throws.
    PopupPerformanceTracker.recordStageStart(traceId, "direct_show")
    val spanStarted = PopupPerformanceTracker.recordStageEnd(traceId, "main_immediate")
    try {
        // withoutTimesCountReport is passed as false, so this path always uses showAt.
        showCreditsDialogOnTop(calendarInfo, traceId, recordKeys, isForce, false)
    } finally {
        if (spanStarted) {
            PopupPerformanceTracker.completeStage(traceId, "main_immediate")
        }
    }
}

/**
 * Needs both a current activity and a view ability; if either is missing, it gives up with the
 * same isForce. Only a missing activity on a non-forced show is reported as a failure.
 */
private fun showCreditsDialogOnTop(
    calendarInfo: SignInCalendarInfo,
    traceId: String,
    recordKeys: List<String>? = null,
    isForce: Boolean = false,
    withoutTimesCountReport: Boolean = false,
) {
    val currentActivity = KMPPlatformContext.getActivity()
    if (currentActivity == null) {
        if (!isForce) SignInCreditsReporter.reportFailure("kmp_dialog", "top_vc_null")
        giveUpShow(traceId, isForce)
        return
    }

    val iClientBizService = GlobalDIContainer.getKoin().get<IClientBizService>()
    val viewAbility = iClientBizService.getViewAbility()
    if (viewAbility != null) {
        // The platform view captures these arguments, so the composable renders the calendar and
        // flags given here.
        val loadingView = currentActivity.createPlatformView {
            content(calendarInfo, viewAbility, traceId, recordKeys, isForce)
        }
        // Forced popups pass no delegate, so DailyCheckinDialogDelegate receives no callbacks for
        // them.
        val popupDelegate = if (isForce) null else DailyCheckinDialogDelegate
        if (withoutTimesCountReport) {
            viewAbility.showWithTag(loadingView, popupDelegate, traceId)
        } else {
            viewAbility.showAt(loadingView, popupDelegate, traceId)
        }
    } else {
        giveUpShow(traceId, isForce)
    }
}

/**
 * Notifies that the check-in dialog has been closed.
 */
fun dailyCheckinDialogDidClosed(src: String, clicked: Boolean) {
    // Callers in this file pass isForce as clicked. When it is true the trace is finished
    // directly; when false the delegate handles the close for this trace id.
    if (clicked) {
        PopupPerformanceTracker.finishTrace(src)
    } else {
        DailyCheckinDialogDelegate.onClosedIfCurrentFromNative(src)
    }
}

/**
 * Mirrors dailyCheckinDialogDidClosed: forced traces are finished here, and others are passed to
 * the delegate's give-up handling.
 */
private fun giveUpShow(traceId: String, isForce: Boolean) {
    if (isForce) {
        PopupPerformanceTracker.finishTrace(traceId)
    } else {
        DailyCheckinDialogDelegate.giveUpShowIfCurrentFromNative(traceId)
    }
}

/**
 * Reports the VIP click first, then opens the subscription deeplink with a page-from context built
 * from additionalCtx and src.
 */
fun dailyCheckinDialogOpenVipPage(src: String, additionalCtx: Map<String, Any?>) {
    SignInCreditsReporter.report(
        SignInCreditsReporter.Action.CLICK_TO_VIP_PAGE,
        SignInCreditsReporter.PopupType.DIALY_CHECKIN,
    )
    openDeeplink(
        "pippit://commerce_page/subscription?enter_mode=from_right_to_left",
        withPageFrom(additionalCtx, src),
    )
}
