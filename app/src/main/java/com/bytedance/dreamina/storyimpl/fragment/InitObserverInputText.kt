/*
 * Picks just the input text out of a FloatingState and returns it.
 */
package com.bytedance.dreamina.storyimpl.fragment

import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingState

internal fun initObserverInputText(state: FloatingState) = state.inputText
