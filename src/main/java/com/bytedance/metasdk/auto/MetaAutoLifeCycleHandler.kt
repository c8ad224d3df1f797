/*
 * Replaces the base handler's window-detach reaction with nothing, so a LayerPlayerView leaving
 * the window triggers nothing here.
 */
package com.bytedance.metasdk.auto

import com.ss.android.layerplayer.LayerPlayerView
import com.ss.android.layerplayer.lifecycle.LayerLifeCycleHandler

/**
 * 为了修改 LifeCycleHandler 的一些表现，自定义一下
 */
class MetaAutoLifeCycleHandler: LayerLifeCycleHandler() {
    override fun onDetachedFromWindow(playerView: LayerPlayerView) {
        // 不触发任何表现
    }
}
