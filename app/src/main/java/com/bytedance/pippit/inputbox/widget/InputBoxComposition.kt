/*
 * Wraps input box content in the theme and gives descendants the view model's rich input expansion
 * state through a composition local. It also hides the input panel whenever the presentation mode
 * becomes collapsed, and resets that expansion state when it leaves composition.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue

import com.bytedance.dreamina.ui.mvi.collectAsStateWithProperty
import com.bytedance.dreamina.ui.theme.RalmedorTheme

@Composable
internal fun InputBoxComposition(
    viewModel: InputBoxViewModel,
    content: @Composable () -> Unit,
) {
    val presentationMode by viewModel.collectAsStateWithProperty(InputBoxUiState::presentationMode)
    val richInputExpansionState = viewModel.richInputExpansionState
    // Keyed on the mode, so it reruns on each change, but only the collapsed mode does anything.
    LaunchedEffect(presentationMode) {
        if (presentationMode == InputBoxPresentationMode.COLLAPSED) {
            richInputExpansionState.hideInputPanel()
        }
    }
    DisposableEffect(richInputExpansionState) {
        onDispose {
            richInputExpansionState.reset()
        }
    }

    CompositionLocalProvider(
        LocalRichInputExpansionState provides richInputExpansionState,
    ) {
        RalmedorTheme(content = content)
    }
}
