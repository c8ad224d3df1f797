/*
 * Builds every player as a TTPlayer from a PlayerConfig, passing its context, options, object
 * options and the config itself.
 */
package com.ss.android.ugc.aweme.player.sdk.factory;

import com.ss.android.ugc.aweme.player.sdk.api.IPlayer;
import com.ss.android.ugc.aweme.player.sdk.impl.TTPlayer;
import com.ss.android.ugc.playerkit.model.PlayerConfig;

public class PlayerFactory {
  public static IPlayer create(PlayerConfig playerConfig) {
    boolean isUseHardwareDecode = playerConfig.isHardwareCode();
    // A TT_HARDWARE type forces hardware decoding even when isHardwareCode() returns false.
    if (playerConfig.getType() == PlayerConfig.Type.TT_HARDWARE) {
      isUseHardwareDecode = true;
    }
    TTPlayer ttPlayer =
        new TTPlayer(
            playerConfig.getContext(),
            isUseHardwareDecode,
            playerConfig.getOptions(),
            playerConfig.getObjectOptions(), playerConfig);
    return ttPlayer;
  }
}
