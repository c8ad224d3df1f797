/*
 * Hands out Meta-based implementations behind the player API: a thumbnail provider, a
 * PlayerByMetaV3 player, a state inquirer bound to a player and container layout, and a listener
 * bridge from a player to a dispatcher. Status parsing is forwarded unchanged to
 * ParamsParseByMeta. The object holds no state, and the player from getPlayer is what
 * getPlayerStateInquirer and setPlayerListener accept.
 */
package com.ss.android.layerplayer.impl

import android.content.Context

import com.ss.android.layerplayer.api.IPlayerStateInquirer
import com.ss.android.layerplayer.api.IThumbProvider
import com.ss.android.layerplayer.host.LayerContainerLayout
import com.ss.android.layerplayer.host.ListenerDispatcher
import com.ss.android.layerplayer.impl.meta.ParamsParseByMeta
import com.ss.android.layerplayer.impl.meta.ThumbProviderByMeta
import com.ss.android.layerplayer.impl.meta.v3.PlayerListenerByMetaV3
import com.ss.android.layerplayer.impl.meta.v3.PlayerStateInquireByMetaV3
import com.ss.android.layerplayer.player.PlayerStatus
import com.ss.android.metaplayer.api.player.IPlayer
import com.ss.android.metaplayer.player.v3.PlayerByMetaV3

object ImplFactory {

    fun getThumbProvider(): IThumbProvider =
        ThumbProviderByMeta()

    fun getPlayer(context: Context?): IPlayer? {
        // A null context yields null; otherwise the return inside run leaves getPlayer directly
        // with the new player.
        return context?.run {
            return PlayerByMetaV3(context)
        }
    }

    fun getPlayerStateInquirer(
        player: IPlayer?,
        containerLayout: LayerContainerLayout
    ): IPlayerStateInquirer =
        PlayerStateInquireByMetaV3(
            player = player,
            containerLayout = containerLayout
        )

    fun parseLoadStatus(state: Int, playerStatus: PlayerStatus) {
        ParamsParseByMeta.parseLoadStatus(state, playerStatus)
    }

    fun parsePlayStatus(state: Int, playerStatus: PlayerStatus) {
        ParamsParseByMeta.parsePlayStatus(state, playerStatus)
    }

    fun setPlayerListener(
        player: IPlayer?,
        dispatcher: ListenerDispatcher?
    ) {
        // With no dispatcher nothing is built; otherwise the new PlayerListenerByMetaV3 is neither
        // stored nor returned here, even when player is null.
        dispatcher ?: return
        PlayerListenerByMetaV3(player, dispatcher)
    }

}
