/*
 * Carries a Float speed value under the set-play-speed command type.
 */
package com.ss.android.layerplayer.command

class SpeedCommand(val speed: Float) : LayerCommand(CommandType.VIDEO_HOST_CMD_SET_PLAY_SPEED)
