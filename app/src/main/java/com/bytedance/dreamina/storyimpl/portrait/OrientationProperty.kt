/*
 * Property reference to the story state's orientation, typed as an Int.
 */
package com.bytedance.dreamina.storyimpl.portrait

import com.bytedance.dreamina.storyimpl.StoryState
import kotlin.reflect.KProperty1

internal val orientationProvider =
    StoryState::orientation as KProperty1<StoryState, Int>
