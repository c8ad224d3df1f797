/*
 * Wraps one LayerPlayerView created from the given context and forwards play, resume and release
 * to it. setSource only hands over the source's business model, and prepare does nothing with the
 * source or prepare info.
 */
package com.bytedance.metasdk.auto

import android.content.Context
import android.view.View
import com.bytedance.metaautoplay.pinterface.IAutoPlayer
import com.bytedance.metaautoplay.prepare.PrepareInfo
import com.ss.android.layerplayer.LayerPlayerView

/**
 * core模块对应的播放器的抽象
 * 支持销毁
 */
class MetaAutoPlayer(context: Context) : IAutoPlayer<MetaPlayerSource> {
    private var playerView = LayerPlayerView(context)

    override fun getView(): View? {
        return playerView
    }

    override fun play() {
        playerView.play()
    }

    override fun resume() {
        playerView.resume()
    }

    override fun release() {
        playerView.release()
    }

    override fun setSource(source: MetaPlayerSource) {
        playerView.businessModel = source.businessModel
    }

    override fun prepare(source: MetaPlayerSource, prepareInfo: PrepareInfo) {
    }
}
