/*
 * Shows one creation tip at a time in the home input, using tips filtered from the repository's
 * config for the home input surface. It shows nothing when the experiment is off or no tips match.
 * A timed effect advances the index, and a tap advances it too and bumps a counter that restarts
 * the timer.
 */
package com.bytedance.pippit.inputbox.creationtips

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.delay

/**
 * Displays the rotating creation tips in the home input.
 *
 * 展示首页输入框中的创作提示轮播。
 */
@Composable
fun HomeInputCreationTips(
    textColor: Color = CreationTipsColors.tipColor,
    indicatorColor: Color = Color.Black.copy(alpha = 0.52f)
) {
    if (!CreationTipsExperiment.isEnabled) {
        return
    }
    val configState = CreationTipsRepository.configFlow.collectAsState()
    LaunchedEffect(Unit) {
        CreationTipsRepository.refreshIfNeeded()
    }
    val config = configState.value
    val tips = remember(config) {
        CreationTipsPicker.filterTips(config, CreationTipsSurface.HOME_INPUT)
    }
    if (tips.isEmpty()) {
        return
    }

    val tipKeys = tips.map(CreationTip::id)
    // Keyed on the tip ids, so a changed tip list resets to a fresh starting index.
    var currentIndex by remember(tipKeys) {
        mutableIntStateOf(CreationTipsPicker.nextIndex(tips.size))
    }
    var rotationCount by remember(tipKeys) { mutableIntStateOf(0) }

    LaunchedEffect(tipKeys, configState.value?.homeInput, rotationCount) {
        val homeConfig = configState.value?.homeInput ?: return@LaunchedEffect
        // Rotation needs a home config, a positive maxRotation and at least two tips.
        if (homeConfig.maxRotation <= 0 || tips.size <= 1) {
            return@LaunchedEffect
        }
        // An interval of 300 ms is raised to 1000 ms, and a missing interval becomes 5000 ms.
        val delayMs = configState.value?.homeInput?.rotateIntervalMs?.coerceAtLeast(1000L) ?: 5000L
        delay(delayMs)
        while (true) {
            currentIndex = (currentIndex + 1) % tips.size
            delay(delayMs)
        }
    }

    val currentTip = tips[currentIndex.coerceIn(0, tips.lastIndex)]
    CreationTipRow(
        text = currentTip.text,
        tipColor = textColor,
        textColor = indicatorColor,
        onClick = {
            currentIndex = (currentIndex + 1) % tips.size
            rotationCount += 1
        }
    )
}
