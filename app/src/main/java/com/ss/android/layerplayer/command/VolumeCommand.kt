/*
 * Carries a Float volume value under the set-volume command type.
 */
package com.ss.android.layerplayer.command

class VolumeCommand(val volume: Float) : LayerCommand(CommandType.VIDEO_HOST_CMD_SET_VOLUME)
