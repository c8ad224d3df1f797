/*
 * Returns the needCacheInput flag of a FloatingState, reading nothing else.
 */
package com.bytedance.dreamina.storyimpl.fragment

import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingState

internal fun initObserverNeedCacheInput(state: FloatingState) = state.needCacheInput
