/*
 * Pause command that records a caller-supplied from string.
 */
package com.ss.android.layerplayer.command

class PauseCommand(val from: String) : LayerCommand(CommandType.VIDEO_HOST_CMD_PAUSE)
