/*
 * Builds a new StoryPlayAnchorLoader on every invoke, so callers never share a loader instance.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish

import com.bytedance.dreamina.storyimpl.shortdrama.publish.data.StoryPlayAnchorLoader

object StoryPlayAnchorLoaderProvider : () -> StoryPlayAnchorLoader {
    override fun invoke(): StoryPlayAnchorLoader {
        return StoryPlayAnchorLoader()
    }
}
