/*
 * Adapts a no-argument callback to an Offset-taking tap handler, discarding the tap position.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.ui

import androidx.compose.ui.geometry.Offset

internal class EpisodeItemTapAction(
    private val onTap: () -> Unit
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        onTap()
    }
}
