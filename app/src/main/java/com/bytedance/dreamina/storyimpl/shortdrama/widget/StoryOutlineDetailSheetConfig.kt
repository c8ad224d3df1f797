/*
 * Three flags with defaults: both buttons shown, full screen off.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.widget

data class StoryOutlineDetailSheetConfig(
    val showReplaceRoleButton: Boolean = true,
    val showStartEpisodeButton: Boolean = true,
    val isFullScreen: Boolean = false,
)
