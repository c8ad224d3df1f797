/*
 * Holds a property reference that reads scrollVerticalEnable from a given StoryState.
 */
package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.storyimpl.StoryState

internal val ScrollVerticalEnableProperty = StoryState::scrollVerticalEnable
