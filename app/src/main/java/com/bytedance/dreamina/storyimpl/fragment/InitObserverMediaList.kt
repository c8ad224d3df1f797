/*
 * Picks just the media list out of a FloatingState and returns it.
 */
package com.bytedance.dreamina.storyimpl.fragment

import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingState

internal fun initObserverMediaList(state: FloatingState) = state.mediaList
