package com.bytedance.dreamina.storyimpl.theatercomment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentItem
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentUser
import com.bytedance.dreamina.ui.theme.RalmedorTheme
import com.bytedance.dreamina.ui.utils.throttledClickable
import kotlin.text.Regex

private val dividerColor: Color = Color.White.copy(alpha = 0.12f)

private val accentColor: Color = Color(0xFF3CF3E5)

private val secondaryTextColor: Color = Color.White.copy(alpha = 0.65f)

private val commentRegex: Regex = "@[^\\s:：]+".toRegex()

private val barHeight: Dp = 56.dp

@Composable
fun TheaterCommentContent(
    state: TheaterCommentUiState,
    onIntent: (TheaterCommentIntent) -> Unit,
    onUserClick: (TheaterCommentUser) -> Unit = {},
    onCommentClick: (TheaterCommentItem) -> Unit = {},
    onInputFocusChange: (Boolean) -> Unit = {},
    onPanelDrag: (Float, Boolean) -> Float = { delta, _ -> delta },
    onKeyboardVisibilityChange: (Boolean) -> Unit = {},
) {
    RalmedorTheme {
        var inputFocused by remember { mutableStateOf(false) }
        var isKeyboardVisible by remember { mutableStateOf(false) }
        var composerHeightPx by remember { mutableStateOf(0) }
        var keyboardOverlayTopOffsetPx by remember { mutableStateOf<Float?>(null) }
        val density = LocalDensity.current
        val view = LocalView.current
        val configuration = LocalViewConfiguration.current

        // Only an IME inset taller than the navigation bar inset counts as an open keyboard, so
        // the navigation bar height alone never reads as visible.
        val imeVisible = WindowInsets.ime.getBottom(density) > WindowInsets.navigationBars.getBottom(density)
        val latestOnPanelDrag by rememberUpdatedState(onPanelDrag)

        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current

        val keyboardRestoreController = TheaterCommentKeyboardRestoreEffect(inputFocused, focusRequester)

        // Keeps the same lambda instance across recompositions until the controller or onIntent
        // changes.
        val inputBarIntent = remember(keyboardRestoreController, onIntent) {
            { intent: TheaterCommentIntent -> onIntent(intent) }
        }

        LaunchedEffect(state.focusInputSignal) {
            // The effect also runs on first composition; only a positive signal asks for the
            // keyboard, and each new value asks again.
            if (state.focusInputSignal > 0) {
                keyboardRestoreController.requestKeyboard()
            }
        }

        // isKeyboardVisible holds the previous state, so only a shown-to-hidden transition reaches
        // the dismissal below. A first run with the keyboard hidden does nothing.
        LaunchedEffect(inputFocused, imeVisible) {
            if (imeVisible) {
                isKeyboardVisible = true
                return@LaunchedEffect
            }
            if (!isKeyboardVisible) return@LaunchedEffect
            isKeyboardVisible = false
            // The keyboard was closed while the input kept focus (e.g. by back press): leave input mode.
            if (inputFocused && view.hasWindowFocus()) {
                keyboardRestoreController.cancelRestore()
                focusManager.clearFocus()
                inputFocused = false
                onIntent(TheaterCommentIntent.CancelReplyIfInputEmpty)
            }
        }

        // Bottom padding that keeps the dimming overlay above the input bar.
        val overlayHeight = remember(composerHeightPx, keyboardOverlayTopOffsetPx, density) {
            if (composerHeightPx > 0 && keyboardOverlayTopOffsetPx != null) {
                // Example: a 2000px composer with the overlay top offset at 1850px gives 150px,
                // converted to dp. An offset past the composer height clamps to 0. Until both are
                // measured, 56.dp is used.
                with(density) { (composerHeightPx - keyboardOverlayTopOffsetPx!!).coerceAtLeast(0f).toDp() }
            } else {
                56.dp
            }
        }

        // Same steps as the keyboard-closed branch above, triggered by tapping the dim overlay.
        fun dismissInputAsOverlayClick() {
            keyboardRestoreController.cancelRestore()
            focusManager.clearFocus()
            inputFocused = false
            onIntent(TheaterCommentIntent.CancelReplyIfInputEmpty)
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .onSizeChanged {
                    // Measured before clip, in pixels, so it is in the same units as the overlay
                    // top offset.
                    composerHeightPx = it.height
                }
                .clip(RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp))
                .background(Color.White),
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                // The same modifier goes to the chrome and the input bar, so dragging either one
                // moves the panel. latestOnPanelDrag makes the gesture call the newest callback.
                val panelChromeDragModifier = Modifier
                    .fillMaxWidth()
                    .panelChromeDrag(configuration.touchSlop, true) { delta, released ->
                        latestOnPanelDrag(delta, released)
                    }

                TheaterCommentPanelChrome(state, panelChromeDragModifier)

                TheaterCommentSheet(
                    state = state,
                    onIntent = onIntent,
                    onUserClick = onUserClick,
                    onCommentClick = onCommentClick,
                    onInputFocusChange = onInputFocusChange,
                    onPanelDrag = onPanelDrag,
                    modifier = Modifier.weight(1f),
                )

                TheaterCommentInputBar(
                    state = state,
                    modifier = panelChromeDragModifier,
                    focused = inputFocused,
                    focusRequester = focusRequester,
                    onFocusedChange = { inputFocused = it },
                    onKeyboardOverlayTopOffsetChange = { keyboardOverlayTopOffsetPx = it },
                    onInputChange = inputBarIntent,
                    onKeyboardVisibilityChange = onKeyboardVisibilityChange,
                )
            }

            // Drawn after the Column so it sits on top. The bottom padding leaves the input bar
            // uncovered and usable.
            if (inputFocused) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(bottom = overlayHeight)
                        .background(Color.Black.copy(alpha = 0.3f))
                        .throttledClickable {
                            dismissInputAsOverlayClick()
                        },
                )
            }
        }
    }
}
