package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.storyimpl.horizontal.StoryHorizontalState

/** 水平状态当前项属性引用。 */
internal val CurrentPositionProperty = StoryHorizontalState::currentPosition
