/*
 * Returns the input mode held in a GenUIState, reading nothing else.
 */
package com.bytedance.dreamina.storyimpl.fragment

import com.bytedance.dreamina.storyimpl.model.GenUIState

internal fun initObserverInputMode(state: GenUIState) = state.inputMode
