package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.storyimpl.StoryState

/** 选中状态属性引用。 */
internal val SelectedStateProperty = StoryState::selectedState
