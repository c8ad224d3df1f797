/*
 * Exposes StoryFeedState's data property reference for reuse.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import com.bytedance.dreamina.storyimpl.portrait.StoryFeedState

val InspirationItemProperty = StoryFeedState::data
