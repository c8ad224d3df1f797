/*
 * Returns the keyboardHeight held in a GenUIState, reading no other field.
 */
package com.bytedance.dreamina.storyimpl.fragment

import com.bytedance.dreamina.storyimpl.model.GenUIState

internal fun setupRemixKeyboardHeight(state: GenUIState) = state.keyboardHeight
