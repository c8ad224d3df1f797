/*
 * Draws the profile page's phase-two tab strip and, below it, a row of secondary labels chosen by
 * the selected top tab. Both composables only read ProfileUiState and report taps by sending
 * ProfileIntent values to onIntent, so a selection shows up only once new state arrives.
 * Phase2Label is the plain text button shared by the secondary rows.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.pippit.profileimpl.R
import com.bytedance.pippit.profileimpl.mvi.ProfileIntent
import com.bytedance.pippit.profileimpl.mvi.ProfilePhase2Asset
import com.bytedance.pippit.profileimpl.mvi.ProfilePhase2Tab
import com.bytedance.pippit.profileimpl.mvi.ProfilePhase2Work
import com.bytedance.pippit.profileimpl.mvi.ProfileUiState
import com.mimenix.core.utils.getString

@Composable
internal fun Phase2Label(label: String, selected: Boolean, onClick: () -> Unit) {
    // Colour is the only sign of selection. Because throttledClickable comes before padding in the
    // chain, the padded area is also part of the tap target.
    Text(
        text = label,
        color = if (selected) ProfileColors.getPrimaryColor() else ProfileColors.getSecondaryColor(),
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
        modifier = Modifier
            .throttledClickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 15.dp)
    )
}

@Composable
internal fun ProfilePhase2Tabs(state: ProfileUiState, onIntent: (ProfileIntent) -> Unit, modifier: Modifier = Modifier) {
    // When allowAudioOnly is false, only WORKS and LIKED are shown, in that order. Otherwise every
    // ProfilePhase2Tab entry is shown, in declaration order.
    val tabs = if (state.phase2.allowAudioOnly) ProfilePhase2Tab.entries else listOf(ProfilePhase2Tab.WORKS, ProfilePhase2Tab.LIKED)
    Row(modifier.fillMaxWidth().height(getBottomBarHeight()).background(ProfileColors.getPage()), verticalAlignment = Alignment.CenterVertically) {
        tabs.forEach { tab ->
            val label = getString(
                when (tab) {
                    ProfilePhase2Tab.WORKS -> R.string.photoroom_profile_phase_tab_works
                    ProfilePhase2Tab.ASSETS -> R.string.photoroom_profile_phase_tab_assets
                    ProfilePhase2Tab.MATERIALS -> R.string.photoroom_profile_phase_tab_materials
                    ProfilePhase2Tab.LIKED -> R.string.photoroom_profile_phase_tab_liked
                },
            )
            // weight(1f) splits the row evenly, so two tabs each take half the width and four take
            // a quarter. The test tag comes from the lowercased enum name, for example
            // "profile_phase2_works".
            ProfilePrimaryTabButton(
                label = label,
                selected = state.phase2.selectedTab == tab,
                modifier = Modifier.weight(1f),
                null,
                testTag = "profile_phase2_${tab.name.lowercase()}",
                onClick = { onIntent(ProfileIntent.SelectPhase2Tab(tab)) },
            )
        }
    }
}

@Composable
internal fun ProfilePhase2SecondaryTabs(state: ProfileUiState, onIntent: (ProfileIntent) -> Unit, modifier: Modifier = Modifier) {
    // The when covers every tab, and MATERIALS renders nothing, so no secondary row takes up space
    // for it.
    when (state.phase2.selectedTab) {
        ProfilePhase2Tab.MATERIALS -> Unit
        // Every ProfilePhase2Asset entry gets a label, and the one equal to selectedAsset is
        // highlighted. The height is a fixed 48dp, unlike the top strip, which uses
        // getBottomBarHeight.
        ProfilePhase2Tab.ASSETS -> Row(modifier.fillMaxWidth().height(48.dp).background(ProfileColors.getPage()), verticalAlignment = Alignment.CenterVertically) {
            ProfilePhase2Asset.entries.forEach { asset ->
                Phase2Label(
                    label = getString(
                        when (asset) {
                            ProfilePhase2Asset.CHARACTER -> R.string.photoroom_profile_phase_asset_character
                            ProfilePhase2Asset.PRODUCT -> R.string.photoroom_profile_phase_asset_product
                            ProfilePhase2Asset.FILES -> R.string.photoroom_profile_phase_asset_files
                        },
                    ),
                    selected = state.phase2.selectedAsset == asset,
                    onClick = { onIntent(ProfileIntent.SelectPhase2Asset(asset)) },
                )
            }
        }
        ProfilePhase2Tab.WORKS -> Row(modifier.fillMaxWidth().height(48.dp).background(ProfileColors.getPage()), verticalAlignment = Alignment.CenterVertically) {
            // CHARACTER is filtered out, so this row shows only the other work entries.
            ProfilePhase2Work.entries.filterNot { it == ProfilePhase2Work.CHARACTER }.forEach { work ->
                Phase2Label(
                    label = getString(
                        when (work) {
                            ProfilePhase2Work.THEATER -> R.string.photoroom_profile_phase_work_theater
                            ProfilePhase2Work.INSPIRATION -> R.string.photoroom_profile_phase_work_inspiration
                            ProfilePhase2Work.SKILL -> R.string.photoroom_profile_phase_work_skill
                            // This branch exists because a when used as a value must cover every
                            // enum entry. The filter above means this loop never hands it
                            // CHARACTER.
                            ProfilePhase2Work.CHARACTER -> R.string.photoroom_profile_phase_asset_character
                        },
                    ),
                    selected = state.phase2.selectedWork == work,
                    onClick = { onIntent(ProfileIntent.SelectPhase2Work(work)) },
                )
            }
        }
        // LIKED reuses the inline work-type tabs. They are driven by state.workType rather than
        // the phase2 fields, and they send SelectWorkType.
        ProfilePhase2Tab.LIKED -> ProfileInlineWorkTypeTabs(
            selected = state.workType,
            onSelect = { onIntent(ProfileIntent.SelectWorkType(it)) },
            modifier = modifier,
        )
    }
}
