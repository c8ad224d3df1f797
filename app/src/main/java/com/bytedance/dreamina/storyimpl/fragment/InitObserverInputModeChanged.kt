package com.bytedance.dreamina.storyimpl.fragment

import com.bytedance.dreamina.storyimpl.delegate.widget.InputMode

// Input mode changes are observed but need no handling here.
internal suspend fun initObserverInputModeChanged(
    mode: InputMode,
    preMode: InputMode
) {
}
