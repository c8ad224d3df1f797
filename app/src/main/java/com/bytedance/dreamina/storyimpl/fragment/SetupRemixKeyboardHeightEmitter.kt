/*
 * Stores value in the given MutableStateFlow; collectors get no new emission when it equals the
 * current value.
 */
package com.bytedance.dreamina.storyimpl.fragment

import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun setupRemixKeyboardHeightEmitter(
    state: MutableStateFlow<Int>,
    value: Int
) {
    state.value = value
}
