/*
 * Keeps the delegate's top and bottom mask views in step with a loading view, so the masks show
 * only after loading has gone.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import com.bytedance.dreamina.ui.theme.DreaminaLoadingView
import com.mimenix.infrastructure.extensions.invisible
import com.mimenix.infrastructure.extensions.visible

/**
 * 加载状态监听器
 */
class LoadingStateListener(
    private val delegate: VideoDelegate,
) : DreaminaLoadingView.OnStateChangeListener {
    override fun onStateChanged(state: DreaminaLoadingView.State) {
        // Only GONE reveals the masks; every other state, including any added to State later,
        // falls to the else branch and hides both.
        if (state == DreaminaLoadingView.State.GONE) {
            delegate.vMaskTop.visible()
            delegate.vMaskBottom.visible()
        } else {
            delegate.vMaskTop.invisible()
            delegate.vMaskBottom.invisible()
        }
    }
}
