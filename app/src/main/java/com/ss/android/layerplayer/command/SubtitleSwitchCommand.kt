/*
 * Carries an integer status under the subtitle-switch command type.
 */
package com.ss.android.layerplayer.command

class SubtitleSwitchCommand(val status: Int): LayerCommand(type = CommandType.VIDEO_HOST_CMD_SUBTITLE_SWITCH)
