package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.storyimpl.model.GenUIState
import kotlin.reflect.KProperty1

// Selector used to observe the keyboard height.
internal val keyboardHeightProperty: KProperty1<GenUIState, Int> = GenUIState::keyboardHeight
