/*
 * Carries a Long position and a fromUser flag under the seek-progress-change type.
 */
package com.ss.android.layerplayer.command

class SeekProgressChangeCommand(val position: Long, val fromUser: Boolean) : LayerCommand(CommandType.VIDEO_HOST_CMD_SEEK_PROGRESS_CHANGE)
