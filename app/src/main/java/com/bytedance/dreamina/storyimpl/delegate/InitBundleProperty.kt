/*
 * Holds a property reference that reads initBundle from a given StoryState.
 */
package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.storyimpl.StoryState

internal val InitBundleProperty = StoryState::initBundle
