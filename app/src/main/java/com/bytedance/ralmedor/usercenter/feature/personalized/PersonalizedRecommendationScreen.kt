/*
 * Shows a settings screen with one switch for personalized recommendation, driven entirely by a
 * view model's UI state. The route composable reads the state from an injected view model and
 * turns switch and retry callbacks into intents. The stateless screen draws a top bar, a
 * description, the switch card and an optional error section. While loading, it also draws a
 * spinner overlay that blocks touches. The switch is disabled while loading or updating, so it
 * cannot send another toggle until the view model clears both flags.
 */
package com.bytedance.ralmedor.usercenter.feature.personalized

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.ralmedor.usercenter.feature.personalized.vm.PersonalizedRecommendationIntent
import com.bytedance.ralmedor.usercenter.feature.personalized.vm.PersonalizedRecommendationUiState
import com.bytedance.ralmedor.usercenter.feature.personalized.vm.PersonalizedRecommendationViewModel
import com.bytedance.dreamina.ui.mvi.collectAsStateWithBlock
import com.mimenix.compose.VegaTheme
import com.mimenix.compose.clickableNoIndication
import com.mimenix.compose.icon.IconPack
import com.mimenix.compose.icon.common.getChevronLeft
import com.mimenix.core.ext.isNotEmpty

import org.koin.compose.koinInject

/**
 * The view model comes from Koin by default, but a caller can pass one directly; recomposition
 * follows whatever state that instance publishes.
 */
@Composable
fun PersonalizedRecommendationRoute(
    onBack: () -> Unit,
    model: PersonalizedRecommendationViewModel = koinInject(),
) {
    // The identity selector passes the whole state object through, so any change in any field
    // reaches the screen below.
    val uiState by model.collectAsStateWithBlock { it }
    // onToggle forwards the value the switch requests as the ToggleRecommendation payload. The
    // switch does not flip on its own, because it renders switchEnabled, so the visible change
    // waits for the view model to publish new state.
    PersonalizedRecommendationScreen(
        uiState = uiState,
        onBack = onBack,
        onToggle = { model.sendIntent(PersonalizedRecommendationIntent.ToggleRecommendation(it)) },
        onRetry = { model.sendIntent(PersonalizedRecommendationIntent.Retry) },
    )
}

/**
 * Stateless: every visible value comes from uiState and every action leaves through a callback, so
 * the screen can be rendered with any hand-built state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PersonalizedRecommendationScreen(
    uiState: PersonalizedRecommendationUiState,
    onBack: () -> Unit,
    onToggle: (Boolean) -> Unit,
    onRetry: () -> Unit,
) {
    // The same light gray is set on the scaffold, the top bar container and the content box, so no
    // other color shows between the bar and the body.
    Scaffold(
        modifier = Modifier.background(Color(0xFFF5F5F5)),
        topBar = {
            TopAppBar(
                title = {
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = uiState.title,
                            color = VegaTheme.colorScheme.text.defaultStyle.tone1,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // The back icon reuses the screen title as its content description rather
                        // than a separate label.
                        Icon(
                            imageVector = IconPack.Common.getChevronLeft(),
                            contentDescription = uiState.title,
                            tint = VegaTheme.colorScheme.text.defaultStyle.tone1,
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color(0xFFF5F5F5),
                ),
            )
        },
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF5F5F5))
                .padding(paddingValues),
        ) {
            // verticalScroll comes before the padding modifiers, so the 16dp sides and the
            // 12dp/24dp top and bottom spacing sit inside the scrolled content and scroll with it.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp)
                    .padding(top = 12.dp, bottom = 24.dp),
            ) {
                Text(
                    text = uiState.description,
                    color = VegaTheme.colorScheme.text.defaultStyle.tone2,
                    fontSize = 14.sp,
                    lineHeight = 22.sp,
                )
                Spacer(modifier = Modifier.height(16.dp))
                RecommendationSwitchCard(uiState = uiState, onToggle = onToggle)
                // The error block appears whenever errorMessage is non-null. Whether it offers a
                // retry depends separately on hasVisibleError, so an error can be shown without a
                // button.
                if (uiState.errorMessage != null) {
                    Spacer(modifier = Modifier.height(12.dp))
                    RetrySection(uiState.errorMessage, uiState.hasVisibleError, onRetry)
                }
            }
            // The overlay is the Box's last child, so it is drawn above the scrolling column and
            // covers it completely.
            if (uiState.loading) {
                // Full-screen overlay that swallows touches while loading
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickableNoIndication(onClick = {}),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(
                        color = VegaTheme.colorScheme.text.defaultStyle.tone1,
                    )
                }
            }
        }
    }
}

/**
 * A white rounded card with a title, an optional description and the switch, laid out in a row
 * with the switch at the right end.
 */
@Composable
fun RecommendationSwitchCard(
    uiState: PersonalizedRecommendationUiState,
    onToggle: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White)
            .padding(horizontal = 16.dp, vertical = 18.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all width left after the spacer and switch, so long
        // titles wrap instead of pushing the switch out of the card.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = uiState.switchTitle,
                color = VegaTheme.colorScheme.text.defaultStyle.tone1,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
            // The 4dp spacer is inside the same branch as the description, so an empty description
            // leaves no extra gap under the title.
            if (uiState.switchDescription.isNotEmpty()) {
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = uiState.switchDescription,
                    color = VegaTheme.colorScheme.text.defaultStyle.tone2,
                    fontSize = 13.sp,
                    lineHeight = 20.sp,
                )
            }
        }
        Spacer(modifier = Modifier.width(16.dp))
        // enabled is false when either flag is set; for example, loading=false and updating=true
        // still disables it. In the disabled checked state the track uses the lighter purple,
        // while the unchecked track keeps the same gray whether the switch is enabled or not.
        Switch(
            checked = uiState.switchEnabled,
            onCheckedChange = onToggle,
            enabled = !uiState.loading && !uiState.updating,
            colors = SwitchDefaults.colors(
                checkedThumbColor = Color.White,
                checkedTrackColor = Color(0xFF5E40DF),
                uncheckedThumbColor = Color.White,
                uncheckedTrackColor = Color(0xFFE9E9EA),
                uncheckedBorderColor = Color.Transparent,
                disabledCheckedTrackColor = Color(0xFFB9ADF2),
                disabledUncheckedTrackColor = Color(0xFFE9E9EA),
            ),
        )
    }
}

/**
 * A rounded panel that shows the error message and, optionally, a retry button wired to onRetry.
 */
@Composable
fun RetrySection(
    message: String,
    showRetry: Boolean,
    onRetry: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(VegaTheme.colorScheme.fill.background.tone1)
            .padding(16.dp),
    ) {
        Text(
            text = message,
            color = VegaTheme.colorScheme.text.defaultStyle.tone2,
            fontSize = 13.sp,
            lineHeight = 20.sp,
        )
        // When showRetry is false only the message is drawn, so no 12dp gap appears under it.
        if (showRetry) {
            Spacer(modifier = Modifier.height(12.dp))
            Button(onClick = onRetry) {
                // The button label is a fixed string and does not come from uiState, unlike the
                // other texts on this screen.
                Text(text = "重试")
            }
        }
    }
}
