/*
 * Builds a play item on a LayerPlayerView that is found in, or added to, the builder's layout,
 * then configures that view from the builder's values. Construction throws
 * IllegalArgumentException when the layout is null.
 */
package com.bytedance.metasdk.item

import com.bytedance.metasdk.MetaSDK
import com.bytedance.metasdk.R
import com.ss.android.layerplayer.LayerPlayerView

class AudioMetaPlayItem(playBuilder: MetaSDK.PlayBuilder) : AbsMetaPlayItem(playBuilder) {

    private val frameLayout = playBuilder.e()
    private val context = frameLayout?.context

    init {
        frameLayout
            ?: throw IllegalArgumentException("have to setFrameLayout and can't be null !")
        context?.let { ctx ->
            var player = frameLayout.findViewById<LayerPlayerView>(R.id.layer_player_view)
            if (player != null) {
                playerView = player
            } else {
                playerView = LayerPlayerView(
                    ctx,
                    2,
                    playBuilder.b(),
                    playBuilder.p()
                )
                player = playerView
                player?.id = R.id.layer_player_view
                frameLayout.addView(player, -1, -1)
            }

            // A reused view may still be active from an earlier item, so it is released before
            // being reconfigured.
            if (playerView?.playerStateInquirer?.isActive == true) {
                // 之前有播放播放过，释放一下
                playerView?.release()
            }

            playerView?.setScene(playBuilder.d())
            playerView?.registerListener(playBuilder.g())

            playBuilder.h()?.let {
                playerView?.setPlayerSetting(it)
            }

            playBuilder.f()?.d()?.c(true)

            playerView?.setBusinessModel(playBuilder.f())
            playerView?.setParentTrackNode(playBuilder.k())
            playerView?.setReferrerTrackNode(playBuilder.l())
            playerView?.setPlayerRound(playBuilder.n())
            playerView?.lifeCycleHandler = playBuilder.m()

        }
    }
}
