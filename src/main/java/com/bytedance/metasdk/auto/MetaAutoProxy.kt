/*
 * Adapts the layered player to the auto-play proxy contract under the name "MetaProxy". It creates
 * MetaAutoPlayer instances and reads playing state from the view's state inquirer. One shared
 * listener forwards render-start, completion and buffering events to whichever callback was bound
 * last.
 */
package com.bytedance.metasdk.auto

import android.content.Context
import com.bytedance.metaautoplay.AutoPlayerProxy
import com.bytedance.metaautoplay.event.IPlayerEventCallback
import com.ss.android.layerplayer.LayerPlayerView
import com.ss.android.layerplayer.api.ILayerPlayerListener
import com.ss.android.layerplayer.api.ILayerPlayerStateInquirer

/**
 * 自动播放的Core&Biussiness实现
 */
class MetaAutoProxy : AutoPlayerProxy<MetaAutoPlayer>() {

    override fun getProxyName(): String {
        return "MetaProxy"
    }

    override fun release() {

    }

    internal var callback: IPlayerEventCallback? = null
        private set

    override fun createPlayer(context: Context): MetaAutoPlayer {
        return MetaAutoPlayer(context)
    }

    /**
     * The cast is unchecked, relying on MetaAutoPlayer returning its LayerPlayerView; a missing
     * inquirer counts as not playing.
     */
    override fun isPlaying(autoPlayerView: MetaAutoPlayer): Boolean {
        val view = autoPlayerView.getView()
        val player = (view as LayerPlayerView)
        val inquirer = player.getPlayerStateInquirer()
        return inquirer?.isPlaying ?: false
    }

    override fun unbindPlayer(videoAutoPlayerView: MetaAutoPlayer) {
        callback = null
        (videoAutoPlayerView.getView() as? LayerPlayerView)?.unRegisterListener(listener)
    }

    /**
     * Holds only one callback: binding another player replaces it, and unbindPlayer clears it no
     * matter which player is unbound.
     */
    override fun bindPlayer(videoAutoPlayerView: MetaAutoPlayer, cb: IPlayerEventCallback) {
        this.callback = cb
        (videoAutoPlayerView.getView() as? LayerPlayerView)?.registerListener(listener)
    }

    private var listener: ILayerPlayerListener.Stub = createListener()

    private fun createListener(): ILayerPlayerListener.Stub {
        return object : ILayerPlayerListener.Stub() {
            override fun onRenderStart(videoStateInquirer: ILayerPlayerStateInquirer?) {
                super.onRenderStart(videoStateInquirer)
                callback?.onRenderStart()
            }

            override fun onVideoCompleted(videoStateInquirer: ILayerPlayerStateInquirer?) {
                super.onVideoCompleted(videoStateInquirer)
                callback?.onVideoCompleted()
            }

            /**
             * Example: duration 60000 and percent 50 give bufferEnd 3000000 / 100000 = 30;
             * position 12000 / 1000 = 12; bufferLeft 30 - 12 = 18. It is clamped to 0 when the
             * position is past bufferEnd, integer division truncates, and -1L goes in the last
             * argument.
             */
            override fun onBufferingUpdate(videoStateInquirer: ILayerPlayerStateInquirer?, percent: Int) {
                super.onBufferingUpdate(videoStateInquirer, percent)
                val duration = videoStateInquirer?.duration ?: 0
                val bufferEnd = (duration * percent) / 100000

                var bufferDuration =
                    (videoStateInquirer?.currentPosition ?: 0)
                bufferDuration /= 1000

                var bufferLeft = bufferEnd - bufferDuration
                bufferLeft = if (bufferLeft > 0) bufferLeft else 0
                callback?.onBufferingUpdate(percent, bufferEnd, bufferLeft, -1L)
            }

        }
    }

    companion object
}
