/*
 * Returns the mode stored as preInputMode in a GenUIState, unchanged.
 */
package com.bytedance.dreamina.storyimpl.fragment

import com.bytedance.dreamina.storyimpl.model.GenUIState

internal fun initObserverPreInputMode(state: GenUIState) = state.preInputMode
