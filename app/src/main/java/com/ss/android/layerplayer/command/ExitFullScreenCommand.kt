/*
 * Exit-fullscreen command whose force flag defaults to false when the caller omits it.
 */
package com.ss.android.layerplayer.command

class ExitFullScreenCommand(val force: Boolean = false) : LayerCommand(CommandType.VIDEO_HOST_CMD_EXIT_FULLSCREEN)
