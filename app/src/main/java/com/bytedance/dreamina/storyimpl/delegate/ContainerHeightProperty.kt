package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingState
import kotlin.reflect.KProperty1

// Selector used to observe the floating input's container height.
internal val containerHeightProperty: KProperty1<FloatingState, Int> = FloatingState::containerHeight
