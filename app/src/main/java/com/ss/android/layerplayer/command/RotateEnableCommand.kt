/*
 * Carries an enable flag under the fullscreen-rotate-enable command type.
 */
package com.ss.android.layerplayer.command

class RotateEnableCommand(val enable: Boolean) : LayerCommand(CommandType.VIDEO_HOST_CMD_FULLSCREEN_ROTATE_ENABLE)
