/*
 * Creates a simplified player for a given player type. It chooses the implementation from the
 * architecture version read from PlayerSettingCenter.
 */
package com.ss.android.ugc.aweme.video

import com.ss.android.ugc.aweme.player.sdk.api.ISimplifyPlayer
import com.ss.android.ugc.aweme.player.sdk.impl.SimplifyAsyncPlayer
import com.ss.android.ugc.aweme.player.sdk.impl.SimplifyPlayerImpl
import com.ss.android.ugc.aweme.player.sdk.v3.SimplifyAsyncPlayerV3
import com.ss.android.ugc.aweme.video.config.SimPlayerConfigCenter
import com.ss.android.ugc.playerkit.exp.PlayerSettingCenter
import com.ss.android.ugc.playerkit.model.PlayerConfig

object SimplifyPlayerCreator {

    fun createInstanceV1(playerType: PlayerConfig.Type): ISimplifyPlayer =
        if (PlayerSettingCenter.getSIM_PLAYER_ARCH_VERSION() == 3) {
            SimplifyAsyncPlayerV3(
                playerType,
                SimPlayerConfigCenter.instance().playerConfig().getISimPlayerPlaySessionConfig(false)
            ) as ISimplifyPlayer
        } else {
            SimplifyAsyncPlayer(SimplifyPlayerImpl(playerType) as ISimplifyPlayer) as ISimplifyPlayer
        }
}
