package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bytedance.pippit.homepageimpl.mvi.HomepageIntent
import com.bytedance.pippit.homepageimpl.mvi.HomepagePreferenceOnboardingUiState

/**
 * The preference onboarding layer over the homepage: the state's texts, one row per option (a tap
 * toggles it), then skip and submit. Nothing is drawn while the state is not visible.
 */
@Composable
internal fun HomepagePreferenceOnboardingContent(
    state: HomepagePreferenceOnboardingUiState,
    onIntent: (HomepageIntent) -> Unit,
) {
    if (!state.visible) return
    Column(modifier = Modifier.fillMaxSize().background(Color.White).padding(24.dp)) {
        Text(text = state.title)
        Text(text = state.subtitle)
        Text(text = state.tip)
        state.options.forEach { option ->
            Text(
                text = "${option.iconText} ${option.title}",
                modifier = Modifier
                    .fillMaxWidth()
                    .background(if (option.selected) Color.LightGray else Color.Transparent)
                    .clickable { onIntent(HomepageIntent.TogglePreferenceOption(option.id)) }
                    .padding(12.dp),
            )
        }
        Row {
            Text(
                text = state.skipText,
                modifier = Modifier
                    .clickable { HomepageIntent.SkipPreferenceOnboarding.instance?.let(onIntent) }
                    .padding(12.dp),
            )
            Text(
                text = state.submitText,
                modifier = Modifier
                    .clickable(enabled = !state.isSubmitting && state.selectedOptionIds.size >= state.minSelectCount) {
                        HomepageIntent.SubmitPreferenceOnboarding.instance?.let(onIntent)
                    }
                    .padding(12.dp),
            )
        }
    }
}
