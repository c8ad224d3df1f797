/*
 * Keeps track of whether the soft keyboard was open while the window had focus, and reopens it
 * once the window gets focus back. A window-focus listener on the view's tree observer updates the
 * focus flag. When a restore is wanted, the listener also increments a request id, which starts an
 * effect that waits, requests focus and then shows the keyboard. The pending flag stops the
 * recording effect from clearing the restore wish while that reopen is still running. Callers get
 * a controller that can show the keyboard right away or cancel any restore.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import android.view.ViewTreeObserver
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import kotlinx.coroutines.delay

@Composable
fun rememberTheaterCommentKeyboardRestoreController(
    shouldRestoreKeyboard: Boolean,
    focusRequester: FocusRequester,
): TheaterCommentKeyboardRestoreController {
    var hasWindowFocus by remember { mutableStateOf(false) }
    var shouldRestore by remember { mutableStateOf(false) }
    var restoreRequestId by remember { mutableStateOf(0) }
    var restorePending by remember { mutableStateOf(false) }
    val density = LocalDensity.current
    val view = LocalView.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // The listener and the delayed effect read this so they see the latest value, not the one
    // captured when they were created.
    val currentShouldRestore by rememberUpdatedState(shouldRestore)
    // The keyboard counts as open when the IME inset exceeds the navigation bar inset.
    val imeVisible = WindowInsets.ime.getBottom(density) > WindowInsets.navigationBars.getBottom(density)

    // Remembers whether the keyboard was open while the window had focus.
    LaunchedEffect(shouldRestoreKeyboard, imeVisible, hasWindowFocus, restorePending) {
        if (!shouldRestoreKeyboard || !hasWindowFocus) return@LaunchedEffect
        if (imeVisible) {
            shouldRestore = true
            restorePending = false
        } else if (!restorePending && view.hasWindowFocus()) {
            // Only a deliberate close clears the wish, not the closed keyboard seen between focus
            // gain and reopening.
            shouldRestore = false
        }
    }

    // Reopens the keyboard after the window regains focus.
    LaunchedEffect(restoreRequestId) {
        // A request id of 0 means no request has been made yet, so the first composition does
        // nothing.
        if (restoreRequestId <= 0) return@LaunchedEffect
        restorePending = true
        delay(150)
        // Drop the reopen if the wish was cleared or focus was lost again during the wait.
        if (!currentShouldRestore || !view.hasWindowFocus()) {
            restorePending = false
            return@LaunchedEffect
        }
        focusRequester.requestFocus()
        delay(50)
        keyboardController?.show()
        restorePending = false
    }

    DisposableEffect(view) {
        hasWindowFocus = view.hasWindowFocus()
        val listener = ViewTreeObserver.OnWindowFocusChangeListener { focused ->
            hasWindowFocus = focused
            if (focused && currentShouldRestore) {
                restorePending = true
                // A new key value restarts the reopen effect and cancels any earlier run.
                restoreRequestId += 1
            }
        }
        view.viewTreeObserver.addOnWindowFocusChangeListener(listener)
        onDispose {
            view.viewTreeObserver.removeOnWindowFocusChangeListener(listener)
        }
    }

    val showKeyboard: () -> Unit = remember(focusRequester, keyboardController) {
        {
            focusRequester.requestFocus()
            keyboardController?.show()
        }
    }
    val clearRestore: () -> Unit = remember {
        {
            // Resets both flags so the next focus gain does not reopen the keyboard.
            shouldRestore = false
            restorePending = false
        }
    }
    return TheaterCommentKeyboardRestoreController(
        showKeyboard = showKeyboard,
        clearRestore = clearRestore,
    )
}
