/*
 * Maps a turbo video action, together with an optional material id and trim range, to its
 * presentation profile and submit overrides. It returns null when a required input is missing. The
 * material id is trimmed first, and an empty result counts as absent. Every action except
 * requirement change needs that id, and trimming also needs a valid range. Only extend and trim
 * lock the id into the input and turn off model switching.
 */
package com.bytedance.pippit.homepageapi.model

object HomepageTurboVideoActionConfigurationMapper {

    fun createConfiguration(
        action: HomepageTurboVideoAction,
        materialId: String?,
        trimRange: HomepageTurboVideoTrimRange?
    ): HomepageTurboVideoActionConfiguration? {
        // An id of only spaces becomes null, so "  " counts as missing; shadowing the parameter
        // means every branch sees only the normalized value.
        val materialId = materialId?.trim()?.takeIf { it.isNotEmpty() }

        // The when is an expression with no else branch, so each new action value needs its own
        // branch here.
        return when (action) {
            HomepageTurboVideoAction.EXTEND_VIDEO -> {
                // This return exits the whole function with null, not just the branch, when no id
                // is present.
                materialId ?: return null

                // Shows only the mention toolbar item and the duration and seed settings, and
                // gives duration an extend-specific title.
                HomepageTurboVideoActionConfiguration(
                    presentationProfile = HomepageInputPresentationProfile(
                        action = action,
                        titleResourceId = R.string.homepage_turbo_video_extend_placeholder,
                        visibleToolbarItems = setOf(HomepageInputToolbarItem.MENTION),
                        visibleSettingItems = setOf(
                            HomepageInputSettingItem.DURATION,
                            HomepageInputSettingItem.SEED
                        ),
                        settingTitleResourceOverrides = mapOf(
                            HomepageInputSettingItem.DURATION
                                    to R.string.homepage_turbo_video_extend_duration
                        ),
                        modelSwitchEnabled = false,
                        lockedMaterialIds = setOf(materialId)
                    ),
                    submitOverrides = HomepageTurboVideoSubmitOverrides(
                        extendType = 3
                    )
                )
            }

            // Needs no material, so this configuration is built even when the id is null or blank,
            // with default submit overrides.
            HomepageTurboVideoAction.REQUIREMENT_CHANGE -> {
                HomepageTurboVideoActionConfiguration(
                    presentationProfile = HomepageInputPresentationProfile(
                        action = action,
                        titleResourceId = R.string.homepage_turbo_video_requirement_placeholder
                    ),
                    submitOverrides = HomepageTurboVideoSubmitOverrides()
                )
            }

            // Requires an id but neither locks it nor changes submit overrides, and reuses the
            // requirement-change title.
            HomepageTurboVideoAction.NAME_REFERENCE -> {
                materialId ?: return null

                HomepageTurboVideoActionConfiguration(
                    presentationProfile = HomepageInputPresentationProfile(
                        action = action,
                        titleResourceId = R.string.homepage_turbo_video_requirement_placeholder
                    ),
                    submitOverrides = HomepageTurboVideoSubmitOverrides()
                )
            }

            HomepageTurboVideoAction.TRIM_VIDEO -> {
                materialId ?: return null
                // A range that is present but not valid is treated like a missing one, so the
                // function returns null.
                val trimRange = trimRange?.takeIf { it.isValid } ?: return null

                // Hides duration, ratio and resolution, forces video edit mode, and passes the
                // checked range to submission with material generation marked as required.
                HomepageTurboVideoActionConfiguration(
                    presentationProfile = HomepageInputPresentationProfile(
                        action = action,
                        titleResourceId = R.string.homepage_turbo_video_trim_prompt,
                        hiddenSettingItems = setOf(
                            HomepageInputSettingItem.DURATION,
                            HomepageInputSettingItem.RATIO,
                            HomepageInputSettingItem.RESOLUTION
                        ),
                        modelSwitchEnabled = false,
                        forcedCreationMode = HomepageInputCreationMode.VIDEO_EDIT,
                        lockedMaterialIds = setOf(materialId)
                    ),
                    submitOverrides = HomepageTurboVideoSubmitOverrides(
                        trimRange = trimRange,
                        requiresMaterialGeneration = true
                    )
                )
            }
        }
    }
}
