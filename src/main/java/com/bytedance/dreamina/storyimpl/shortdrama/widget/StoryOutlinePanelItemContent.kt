/*
 * Holds an outline and its horizontal paddings, and renders them as a StoryOutlineHeroSection from
 * a lazy list item.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.widget

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaStoryOutline

internal class StoryOutlinePanelItemContent(
    private val outline: ShortDramaStoryOutline,
    private val startPadding: Dp,
    private val endPadding: Dp,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The item scope becomes the receiver, but the call below is given only the outline and
        // paddings.
        with(scope) {
            StoryOutlineHeroSection(
                outline = outline,
                startPadding = startPadding,
                endPadding = endPadding,
            )
        }
    }
}
