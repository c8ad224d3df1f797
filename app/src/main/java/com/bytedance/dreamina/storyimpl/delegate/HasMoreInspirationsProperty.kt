/*
 * Holds a callable reference to the hasMoreInspirations extension, invoked with a StoryState.
 */
package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.storyimpl.StoryState
import com.bytedance.dreamina.storyimpl.hasMoreInspirations

internal val HasMoreInspirationsProperty = StoryState::hasMoreInspirations
