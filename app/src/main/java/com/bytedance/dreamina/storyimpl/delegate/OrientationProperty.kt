/*
 * Holds a property reference that reads orientation from a given StoryState.
 */
package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.storyimpl.StoryState

internal val OrientationProperty = StoryState::orientation
