/*
 * Builds an audio-only play item by creating and configuring a LayerPlayerView from the builder
 * during construction. All setup runs only when the builder supplies a context; otherwise no view
 * is created here. The steps run in order: create the view, release it if it is already active,
 * then apply the scene, listener, settings, business model and track nodes. Last comes a lifecycle
 * handler, which is the builder's own or a default that only reacts to audio-focus loss.
 */
package com.bytedance.metasdk.item

import android.content.Context

import com.bytedance.metasdk.MetaSDK
import com.ss.android.layerplayer.LayerPlayerView
import com.ss.android.layerplayer.lifecycle.LayerLifeCycleHandler
import com.ss.ttm.player.IMediaDataSource

/**
 * 纯音乐播放器
 **/
class SimpleAudioMetaPlayItem constructor(
    playBuilder: MetaSDK.PlayBuilder
) : AbsMetaPlayItem(playBuilder) {

    private var context: Context? = null

    init {
        // The context gates the whole setup below.
        context = playBuilder.a()
        context?.also {
            playerView = LayerPlayerView(
                it,
                3,
                playBuilder.b(),
                playBuilder.p()
            )
            playerView?.id = R.id.simple_audio_layer_player_view

            // Releases the new view if its state inquirer reports it active, before any scene,
            // listener or model is attached.
            if (playerView?.getPlayerStateInquirer()?.isActive() == true) {
                playerView?.release()
            }

            playerView?.setScene(playBuilder.d())
            playerView?.registerListener(playBuilder.g())
            playBuilder.h()?.also { settings ->
                playerView?.setPlayerSetting(settings)
            }

            playBuilder.f()?.d()?.c(true)
            // The value passed to a() is 3 when this data source is null and 5 otherwise. These
            // calls change f() before setBusinessModel receives that same object.
            val dataSource: IMediaDataSource? = playBuilder.f()?.c()?.k()
            if (dataSource == null) {
                playBuilder.f()?.d()?.a(3)
            } else {
                playBuilder.f()?.d()?.a(5)
            }
            playerView?.setBusinessModel(playBuilder.f())
            playerView?.setParentTrackNode(playBuilder.k())
            playerView?.setReferrerTrackNode(playBuilder.l())
            playerView?.setPlayerRound(playBuilder.n())
            // Uses the default handler only when the builder supplies none.
            playerView?.setLifeCycleHandler(playBuilder.m() ?: AudioLifeCycleHandler())
        }
    }

    /**
     * Overriding the destroy, pause and stop callbacks with empty bodies, without calling super,
     * replaces the base handling of those events with nothing.
     */
    private inner class AudioLifeCycleHandler : LayerLifeCycleHandler() {
        override fun onLifeCycleDestroy(playerView: LayerPlayerView) {
        }

        override fun onLifeCyclePause(playerView: LayerPlayerView) {
        }

        override fun onLifeCycleStop(playerView: LayerPlayerView) {
        }

        override fun onAudioFocusLoss(playerView: LayerPlayerView, isAuto: Boolean) {
            // The base handling runs first. The view is then paused only if it is not released and
            // still reports itself as the current response.
            super.onAudioFocusLoss(playerView, isAuto)
            playerView.getPlayerStateInquirer()?.also {
                if (!it.isReleased() && playerView.getPlayerStateInquirer()?.isCurrentResponse() == true) {
                    playerView.pause()
                }
            }
        }
    }
}
