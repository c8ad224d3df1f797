/*
 * Maps a homepage input presentation profile onto input-box configuration. toSettingsPresentation
 * turns the profile's setting lists into per-setting flags: true or false where the profile
 * decides, and null where it says nothing. applyToolbarProfile filters the toolbar items.
 * applyInputProfile calls both, then adds material-selection, locking, ordering, forced-mode and
 * speech settings onto a copy of the base config.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.homepageapi.model.HomepageInputCreationMode
import com.bytedance.pippit.homepageapi.model.HomepageInputPresentationProfile
import com.bytedance.pippit.homepageapi.model.HomepageInputSettingItem
import com.bytedance.pippit.homepageapi.model.HomepageInputToolbarItem
import com.bytedance.pippit.homepageapi.model.HomepageTurboVideoAction
import com.bytedance.pippit.inputbox.model.AgentModeEntry
import com.bytedance.pippit.inputbox.model.CreationModeKey
import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.toolbar.ToolbarConfig
import com.bytedance.pippit.inputbox.widget.InputBoxConfig
import com.bytedance.pippit.inputbox.widget.InputBoxMaterialSelectionOverride
import com.bytedance.pippit.inputbox.widget.InputBoxSettingsPresentation
import com.mimenix.core.utils.getString

object HomeInputPresentationMapper {
    fun toSettingsPresentation(
        profile: HomepageInputPresentationProfile,
    ): InputBoxSettingsPresentation {
        val visibleSettings = profile.visibleSettingItems
        val hiddenSettings = profile.hiddenSettingItems
        // A whitelist overrides the hidden list. With visible {DURATION}, DURATION is true and
        // RATIO is false. With no whitelist and hidden {SEED}, SEED is false and the others are
        // null.
        fun shouldShow(item: HomepageInputSettingItem): Boolean? = when {
            visibleSettings != null -> item in visibleSettings
            item in hiddenSettings -> false
            else -> null
        }
        return InputBoxSettingsPresentation(
            showDuration = shouldShow(HomepageInputSettingItem.DURATION),
            showRatio = shouldShow(HomepageInputSettingItem.RATIO),
            showResolution = shouldShow(HomepageInputSettingItem.RESOLUTION),
            showSeed = shouldShow(HomepageInputSettingItem.SEED),
            showAdditionalSettings = if (visibleSettings != null) false else null,
            showPackageStyle = if (profile.action == HomepageTurboVideoAction.TRIM_VIDEO) false else null,
            showBusinessPurpose = if (profile.action == HomepageTurboVideoAction.TRIM_VIDEO) false else null,
            durationTitle = profile.settingTitleOverrides[HomepageInputSettingItem.DURATION]
                ?: profile.settingTitleResourceOverrides[HomepageInputSettingItem.DURATION]?.let(::getString),
        )
    }

    fun applyToolbarProfile(
        base: ToolbarConfig,
        profile: HomepageInputPresentationProfile,
    ): ToolbarConfig {
        var items = base.items
        val visibleToolbar = profile.visibleToolbarItems
        // Under a whitelist only confirm, advanced and, when MENTION is listed, character survive;
        // the other whitelist values keep nothing here.
        if (visibleToolbar != null) {
            items = items.filter { item ->
                item.id == "confirm" ||
                    item.id == "advanced" ||
                    (item.id == "character" && visibleToolbar.contains(HomepageInputToolbarItem.MENTION))
            }
        }
        // Only an explicit false removes the "pippit" item; null leaves it in place.
        if (profile.modelSwitchEnabled == false) {
            items = items.filterNot { it.id == "pippit" }
        }
        return base.copy(items = items)
    }

    fun applyInputProfile(
        base: InputBoxConfig,
        profile: HomepageInputPresentationProfile,
        generationMode: GenerationMode? = null,
    ): InputBoxConfig {
        val toolbarConfig = applyToolbarProfile(base.toolbarConfig, profile)
        // The agent-mode flag comes from the base config, not from the profile.
        val settingsPresentation = toSettingsPresentation(profile).copy(
            showAgentMode = base.agentModePresentation.entry == AgentModeEntry.SETTINGS,
        )
        val lockedMaterialIds = profile.lockedMaterialIds
        // A null forced mode stays null in the config.
        val creationModeKey = profile.forcedCreationMode?.let { forcedMode ->
            when (forcedMode) {
                HomepageInputCreationMode.VIDEO_EDIT -> CreationModeKey.VIDEO_EDIT
            }
        }
        val materialAreaDisplayOrder = profile.materialAreaDisplayOrder
        // A selection override exists only when a maximum is set; for example, a maximum of 3
        // alone gives mediaType 2, minimum 1 and maximum 3.
        val override = profile.materialMaximumCount?.let { maximumCount ->
            InputBoxMaterialSelectionOverride(
                mediaType = profile.materialMediaType ?: 2,
                minimumCount = profile.materialMinimumCount ?: 1,
                maximumCount = maximumCount,
            )
        }
        // Locked ids and display order pass through unchanged. Speech input stays on only if the
        // base enables it and the profile has no toolbar whitelist.
        return base.copy(
            toolbarConfig = toolbarConfig,
            settingsPresentation = settingsPresentation,
            lockedAttachmentIds = lockedMaterialIds,
            forcedCreationMode = creationModeKey,
            attachmentDisplayOrder = materialAreaDisplayOrder,
            materialSelectionOverride = override,
            // Mention rides on the toolbar's character item, which applyToolbarProfile keeps for MENTION.
            speechASRConfig = base.speechASRConfig.copy(
                isEnabled = base.speechASRConfig.isEnabled && profile.visibleToolbarItems == null,
            ),
        )
    }
}
