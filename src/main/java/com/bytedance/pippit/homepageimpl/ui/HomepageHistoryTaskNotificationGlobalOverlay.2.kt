package com.bytedance.pippit.homepageimpl.ui

import android.app.Activity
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
import com.bytedance.pippit.homepageimpl.history.HomepageHistoryPageRelayDispatcher
import com.bytedance.pippit.homepageimpl.history.HomepageHistoryTaskNotificationOwner
import com.bytedance.pippit.homepageimpl.history.HomepageHistoryTaskNotificationUiState
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.log.BLog
import kotlinx.coroutines.flow.StateFlow

private val defaultTopInsetDp = 38.dp
private val extraTopOffsetDp = 8.dp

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

internal fun Context.findActivity(): Activity? {
    var current: Context = this
    // Unwraps ContextWrapper layers until an Activity is found. It returns null when the chain
    // ends in a context that is neither.
    while (current is ContextWrapper) {
        if (current is Activity) {
            return current
        }
        current = current.baseContext
    }
    return null
}

internal fun Activity.describeActivity(): String {
    // The identity hash is in hex, giving output like "MainActivity@1a2b3c".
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

// The interaction notification is hosted globally only when nothing else blocks it and the page is visible with the feed shown.
internal fun decideGlobalHost(
    taskNotificationDisplayable: Boolean,
    isInteractionLocked: Boolean,
    isTaskLocked: Boolean,
    isFeedVisible: Boolean,
    pageVisible: Boolean,
): HomepageGlobalNotificationHostDecision {
    val shouldRenderInteraction = !isInteractionLocked && !isTaskLocked
    // The social empty state is considered only when nothing is locked and no task notification is
    // displayable. The first two results then split on whether both the page and the feed are
    // visible, so at most one of them is true.
    val shouldEvaluateSocialEmptyState = shouldRenderInteraction && !taskNotificationDisplayable
    return HomepageGlobalNotificationHostDecision(
        shouldEvaluateSocialEmptyState && pageVisible && isFeedVisible,
        shouldEvaluateSocialEmptyState && (!pageVisible || !isFeedVisible),
        pageVisible,
    )
}

@Composable
internal fun HomepageHistoryTaskNotificationGlobalOverlayContent(
    homepageHistoryTaskNotificationOwner: HomepageHistoryTaskNotificationOwner,
    homepageHistoryPageRelayDispatcher: HomepageHistoryPageRelayDispatcher,
    homepagePageVisibleFlow: StateFlow<Boolean>,
    homepageInteractionNotificationUiStateFlow: StateFlow<HomepageInteractionNotificationUiState>,
) {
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
    // For example, a 96 px inset at density 3.0 gives 32 dp, and the notification then sits at 40
    // dp from the top.
    val statusBarTopPx = WindowInsets.statusBars.getTop(density)
    // Falls back to a fixed offset when the status bar inset is not available.
    val topInset =
        statusBarTopPx
            .takeIf { it > 0 }
            ?.let { Dp(it.toFloat() / density.density) }
            ?: defaultTopInsetDp
    val currentContext = LocalContext.current
    // The interaction notification takes precedence. While it is displayable, the task
    // notification is neither tracked nor rendered.
    if (readInteractionUiState(interactionUiState).displayable) {
        HomepageInteractionNotificationContent(
            uiState = readInteractionUiState(interactionUiState),
            onCardClick = { notificationId ->
                val activity = currentContext.findActivity() ?: AppActivityRecorder.getTopLiveActivity()
                if (activity != null) {
                    HomepageInteractionNotificationController.onCardClicked(activity, notificationId)
                }
            },
            onFollowBack = { notificationId ->
                val activity = currentContext.findActivity() ?: AppActivityRecorder.getTopLiveActivity()
                if (activity != null) {
                    HomepageInteractionNotificationController.followBack(activity, notificationId)
                }
            },
            onAutoDismiss = { notificationId ->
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
    // With the page hidden, nothing is rendered and trackState is not called for the current
    // notification.
    if (!readBoolean(pageVisible)) {
        return
    }
    // Keyed on notificationId, so trackState runs once per notification id, not on every uiState
    // change. Nothing needs undoing on dispose.
    DisposableEffect(readUiState(uiState).notificationId) {
        homepageHistoryTaskNotificationOwner.trackState(readUiState(uiState))
        onDispose {}
    }
    // Keyed on notificationId, so a new notification gets a fresh false flag and is reported as
    // shown again on its first layout.
    val showEnterAnimation =
        remember(
            readUiState(uiState).notificationId,
        ) {
            mutableStateOf(false)
        }
    // The callbacks read uiState when they are invoked, so they act on the latest state rather
    // than the state at composition.
    HomepageHistoryTaskNotificationContent(
        uiState = readUiState(uiState),
        onContentClick = {
            val payload =
                homepageHistoryTaskNotificationOwner.consumePayload(readUiState(uiState))
                    ?: return@HomepageHistoryTaskNotificationContent
            val activity = currentContext.findActivity() ?: AppActivityRecorder.getTopLiveActivity()
            val handled =
                if (activity != null) {
                    homepageHistoryPageRelayDispatcher.relayFromActivity(activity, payload)
                } else {
                    // With no activity available, the payload is relayed without one. A null
                    // payload from consumePayload makes the click do nothing.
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
                // onGloballyPositioned fires on every layout pass, so this flag makes
                // onNotificationShown run once per notification rather than on each reposition.
                if (!readFlag(showEnterAnimation)) {
                    writeFlag(showEnterAnimation, true)
                    homepageHistoryTaskNotificationOwner.onNotificationShown(
                        readUiState(uiState).notificationId,
                    )
                }
            },
    )
}
