/*
 * Holds a property reference to StoryState's loadMoreParams, the same as LoadMoreParamsProperty.
 */
package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.storyimpl.StoryState

internal val LoadMoreParamsProperty2 = StoryState::loadMoreParams
