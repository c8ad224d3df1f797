/*
 * Carries a mute flag under the set-mute command type.
 */
package com.ss.android.layerplayer.command

class MuteCommand(val mute: Boolean) : LayerCommand(CommandType.VIDEO_HOST_CMD_SET_MUTE)
