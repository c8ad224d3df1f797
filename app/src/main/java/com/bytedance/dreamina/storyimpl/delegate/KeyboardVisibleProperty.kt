package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.storyimpl.model.GenUIState
import kotlin.reflect.KProperty1

// Selector used to observe the keyboard visibility.
internal val keyboardVisibleProperty: KProperty1<GenUIState, Boolean> = GenUIState::keyboardVisible
