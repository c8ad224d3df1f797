/*
 * Seek command with a Long position and a section that defaults to 0 when omitted.
 */
package com.ss.android.layerplayer.command

class SeekCommand(val position: Long, val section: Int = 0) : LayerCommand(CommandType.VIDEO_HOST_CMD_SEEK) {

    companion object

}
