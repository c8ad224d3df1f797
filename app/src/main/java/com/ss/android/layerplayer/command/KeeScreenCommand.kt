/*
 * Carries a single on flag under the keep-screen command type.
 */
package com.ss.android.layerplayer.command

class KeeScreenCommand(val on: Boolean) : LayerCommand(CommandType.VIDEO_HOST_CMD_KEEP_SCREEN)
