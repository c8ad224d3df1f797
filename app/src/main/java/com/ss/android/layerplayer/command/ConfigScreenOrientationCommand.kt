/*
 * Carries an integer orientation value under the set-screen-orientation command type.
 */
package com.ss.android.layerplayer.command

class ConfigScreenOrientationCommand(val orientation: Int) : LayerCommand(CommandType.VIDEO_HOST_CMD_SET_SCREEN_ORIENTATION)
