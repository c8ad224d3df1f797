/*
 * Tracks whether the soft keyboard is showing, how tall it is, and which InputMode the input box
 * is in, and lets callers suppress keyboard state. Below Android 11, bindView registers a
 * KeyboardStatusObserver listener that feeds imeHeightFlow and imeVisibleFlow; on newer versions
 * the composables read WindowInsets.ime instead. rawImeShowing and rawImeHeight turn either source
 * into Compose State, and imeShowing and imeHeight force false and 0 while suppression is on.
 * suppressExternalIme raises two flags that setInputMode checks before accepting KeyBoard mode,
 * and clearExternalImeSuppression lowers both.
 */
package com.bytedance.pippit.inputbox.keyboard

import android.os.Build
import android.view.View
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import com.mimenix.log.BLog
import com.mimenix.ui.util.KeyboardStatusObserver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class KeyboardManager : IKeyboardManager {
    /**
     * Set by bindView; isKeyboardShowing reads its root window insets on Android 11+ and
     * setInputMode checks its focus.
     */
    private var rootView: View? = null

    // Below Android 11 the keyboard state comes from KeyboardStatusObserver instead of window insets.
    private var usesKeyboardObserver = Build.VERSION.SDK_INT < Build.VERSION_CODES.R

    /**
     * Filled by the observer listener from bindView; on Android 11+ nothing in this class writes
     * these, so they stay 0 and false.
     */
    var imeHeightFlow = MutableStateFlow(0)
    var imeVisibleFlow = MutableStateFlow(false)
    private val inputModeFlow = MutableStateFlow<InputMode>(InputMode.None)
    private val inputModeState: StateFlow<InputMode> = inputModeFlow.asStateFlow()
    private val externalImeSuppressedFlow = MutableStateFlow(false)
    private val externalImeSuppressedState: StateFlow<Boolean> = externalImeSuppressedFlow.asStateFlow()
    /**
     * Raised together with the external flag; an accepted KeyBoard mode and
     * clearExternalImeSuppression reset it.
     */
    private var imeSuppressed = false

    override fun getInputModeFlow(): StateFlow<InputMode> = inputModeState

    override fun isKeyboardShowing(): Boolean {
        if (usesKeyboardObserver) {
            // Either signal counts, so a reported height of 300 with visibility false still means
            // showing.
            return imeVisibleFlow.value || imeHeightFlow.value > 0
        }
        // Guards rootWindowInsets.isVisible, which needs Android 11.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return false
        }
        // An unbound view or missing insets gives false.
        return rootView?.rootWindowInsets?.isVisible(android.view.WindowInsets.Type.ime()) == true
    }

    fun getExternalImeSuppressedState(): StateFlow<Boolean> = externalImeSuppressedState

    override fun bindView(layout: View) {
        rootView = layout
        // Recomputed on each bind using the same SDK rule as the initializer.
        usesKeyboardObserver = Build.VERSION.SDK_INT < Build.VERSION_CODES.R
        if (usesKeyboardObserver) {
            KeyboardStatusObserver.observeKeyboardStatus(
                layout,
                object : KeyboardStatusObserver.KeyboardListener {
                    override fun onKeyboardHeightChanged(height: Int) {
                        imeHeightFlow.value = height
                        BLog.i(TAG, "onKeyBoardHeightChanged: $height")
                    }

                    override fun onKeyboardVisibilityChanged(isVisible: Boolean) {
                        imeVisibleFlow.value = isVisible
                        BLog.i(TAG, "onKeyBoardVisibleChanged: $isVisible")
                    }
                })
        }

    }

    override fun setInputMode(mode: InputMode) {
        // A rejected request returns early, so the current mode stays and nothing is emitted.
        if (mode == InputMode.KeyBoard && externalImeSuppressedFlow.value) {
            BLog.d(TAG, "ignore KeyBoard mode because external ime is suppressed")
            return
        }
        // Also refused while imeSuppressed is set and the root view lacks focus, which includes
        // having no bound view.
        if (mode == InputMode.KeyBoard && imeSuppressed && rootView?.hasFocus() != true) {
            BLog.d(TAG, "ignore KeyBoard mode because root view has no focus")
            return
        }
        if (mode == InputMode.KeyBoard) {
            imeSuppressed = false
        }
        val last = inputModeFlow.value
        inputModeFlow.value = mode
        BLog.d(TAG, "setInputMode: $last -> $mode")
    }

    fun clearExternalImeSuppression(reason: String) {
        imeSuppressed = false
        // Logs only on a real change; assigning an equal value to a StateFlow emits nothing.
        if (externalImeSuppressedFlow.value) {
            BLog.d(TAG, "clear external ime suppression, reason=$reason")
        }
        externalImeSuppressedFlow.value = false
    }

    fun suppressExternalIme(reason: String) {
        imeSuppressed = true
        if (!externalImeSuppressedFlow.value) {
            BLog.d(TAG, "suppress external ime, reason=$reason")
        }
        externalImeSuppressedFlow.value = true
    }

    @Composable
    override fun imeShowing(): State<Boolean> {
        val rawIme = rawImeShowing()
        val externalSuppressed = externalImeSuppressedState.collectAsState()
        val state = remember { mutableStateOf(false) }
        // Keyed on both inputs so the effect reruns when either changes; raw true with suppression
        // on yields false.
        LaunchedEffect(rawIme.value, externalSuppressed.value) {
            val visible = rawIme.value && !externalSuppressed.value
            if (visible != state.value) {
                state.value = visible
            }
        }
        return state
    }

    @Composable
    override fun imeHeight(): State<Int> {
        val rawHeight = rawImeHeight()
        val externalSuppressed = externalImeSuppressedState.collectAsState()
        val state = remember { mutableStateOf(0) }
        // While suppressed the height reads 0 even if the keyboard reports, say, 300.
        LaunchedEffect(rawHeight.value, externalSuppressed.value) {
            state.value = if (externalSuppressed.value) {
                0
            } else {
                rawHeight.value
            }
        }
        return state
    }

    @Composable
    fun rawImeShowing(): State<Boolean> {
        val state = remember { mutableStateOf(false) }
        if (usesKeyboardObserver) {
            val visibleState = imeVisibleFlow.collectAsState()
            val heightState = imeHeightFlow.collectAsState()
            LaunchedEffect(visibleState.value, heightState.value) {
                // Visibility false with height 250 still gives true, matching isKeyboardShowing.
                val visible = visibleState.value || heightState.value > 0
                if (visible != state.value) {
                    state.value = visible
                }
            }
        } else {
            val density = LocalDensity.current
            // Bottom IME inset in pixels for the current density; any positive value means the
            // keyboard takes space.
            val bottomInset = WindowInsets.ime.getBottom(density)
            LaunchedEffect(bottomInset) {
                state.value = bottomInset > 0
            }
        }
        return state
    }

    @Composable
    fun rawImeHeight(): State<Int> {
        val state = remember { mutableStateOf(0) }
        if (usesKeyboardObserver) {
            val heightState = imeHeightFlow.collectAsState()
            LaunchedEffect(heightState.value) {
                state.value = heightState.value
            }
        } else {
            val density = LocalDensity.current
            // Same pixel inset used directly as the height, so it is 0 when the keyboard is
            // hidden.
            val bottomInset = WindowInsets.ime.getBottom(density)
            LaunchedEffect(bottomInset) {
                state.value = bottomInset
            }
        }
        return state
    }

    companion object {
        private const val TAG = "InputBox.KeyboardManager"
    }
}
