/*
 * Shows the floating quick-character list only when the view model's visibility flag and the remix
 * config's character switch are both true. The character items and the flag are collected from the
 * component's view model. Each visibility change is applied to the host ComposeView in an effect,
 * and clicks go back to the component.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingState
import com.bytedance.dreamina.ui.mvi.collectAsStateWithProperty
import com.tordetix.settings.RemixConfig
import com.tordetix.settings.RemixConfigSettings
import com.mimenix.config.obtainConfig

@Composable
internal fun QuickCharacterListContent(component: KeyboardFloatingComponent, view: ComposeView) {
    val characters = component.viewModelRef.characterItemsFlow.collectAsState()
    val uiState = collectAsStateWithProperty(component.viewModelRef, FloatingState::isQuickCharacterListVisible)
    // Read once and kept across recompositions, so later changes to the config are not seen here.
    val isQuickCharacterEnabled = remember {
        val config: RemixConfig = obtainConfig(RemixConfigSettings::class)
        config.characterSettings.characterEnable
    }

    val isQuickCharacterVisible = uiState.value && isQuickCharacterEnabled

    // Keyed on the combined flag, so the effect reruns only when that flag flips.
    LaunchedEffect(isQuickCharacterVisible) {
        QuickCharacterListVisibility(view, isQuickCharacterVisible)(this)
    }

    FloatingQuickCharacterListComponent(
        characters = characters.value,
        visible = isQuickCharacterVisible,
        onCharacterClick = QuickCharacterListItemClick(component),
        onIndexedClick = QuickCharacterListItemIndexed(component),
        onCreateClick = QuickCharacterListCreateClick(component)
    )
}
