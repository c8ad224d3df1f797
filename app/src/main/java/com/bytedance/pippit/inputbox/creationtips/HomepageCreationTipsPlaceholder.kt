/*
 * Chooses a rotating creation tip for the home input box and draws it as a bulb icon beside
 * cross-fading hint text. The tip helper reads the repository's config flow, requests one refresh,
 * filters the tips for the home input surface and advances an index on a timer. A caller passes
 * the resulting string to the placeholder, which animates each time the string changes. A null
 * result means no tip is shown.
 */
package com.bytedance.pippit.inputbox.creationtips

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import kotlinx.coroutines.delay

@Composable
internal fun rememberHomeInputCreationTipText(): String? {
    // Returning here means nothing is collected or refreshed while the experiment is off.
    if (!CreationTipsExperiment.isEnabled) return null

    val config by CreationTipsRepository.configFlow.collectAsState()
    LaunchedEffect(Unit) {
        CreationTipsRepository.refreshIfNeeded()
    }

    val items = remember(config) {
        CreationTipsPicker.filterTips(config, CreationTipsSurface.HOME_INPUT)
    }
    if (items.isEmpty()) return null

    // Keyed on the tip ids, so a new set of tips starts again from the picker's starting index
    // instead of keeping a position from the old list.
    var tipIndex by remember(items.map { it.id }) {
        mutableIntStateOf(CreationTipsPicker.nextIndex(items.size))
    }

    LaunchedEffect(items.map { it.id }, config?.homeInput) {
        // maxRotation only acts as an on switch: a null, zero or negative value, or a single tip,
        // keeps the first chosen tip.
        val maxRotation = config?.homeInput?.maxRotation ?: 0
        if (maxRotation <= 0 || items.size <= 1) return@LaunchedEffect

        // A missing interval means 5 seconds, and shorter values are raised to one second, so 300
        // ms becomes 1000 ms. With 3 tips starting at index 2, each interval moves the index to 0,
        // then 1, then 2.
        val intervalMs = (config?.homeInput?.rotateIntervalMs ?: 5_000L).coerceAtLeast(1_000L)
        delay(intervalMs)
        while (true) {
            tipIndex = (tipIndex + 1) % items.size
            delay(intervalMs)
        }
    }

    // The clamp keeps a leftover index inside the current list.
    return items[tipIndex.coerceIn(0, items.lastIndex)].text
}

@Composable
fun HomepageCreationTipsPlaceholder(
    text: String,
    modifier: Modifier = Modifier,
    iconColor: Color = CreationTipsColors.tipColor,
    textColor: Color = Color.Black.copy(alpha = 0.32f),
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.creation_tips_bulb),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = iconColor,
        )
        AnimatedContent(
            targetState = text,
            modifier = Modifier.weight(1f, fill = false),
            transitionSpec = {
                fadeIn(animationSpec = tween(160)) togetherWith
                    fadeOut(animationSpec = tween(160))
            },
            contentAlignment = Alignment.CenterStart,
            label = "homepage_creation_tip_placeholder",
        ) { animatedText ->
            Text(
                text = animatedText,
                color = textColor,
                fontSize = 16.sp,
                lineHeight = 20.sp,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
