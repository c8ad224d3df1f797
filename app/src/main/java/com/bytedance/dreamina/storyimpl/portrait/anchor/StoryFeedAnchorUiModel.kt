/*
 * Holds the text, optional cover image and click action for one story feed anchor card.
 */
package com.bytedance.dreamina.storyimpl.portrait.anchor

data class StoryFeedAnchorUiModel(
    val title: String,
    val subtitle: String?,
    val action: StoryFeedAnchorAction,
    val coverUrl: String?,
)
