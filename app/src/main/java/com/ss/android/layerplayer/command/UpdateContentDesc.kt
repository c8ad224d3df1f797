/*
 * Carries a contentDesc string under the update-contentdesc command type.
 */
package com.ss.android.layerplayer.command

class UpdateContentDesc(val contentDesc: String): LayerCommand(type = CommandType.VIDEO_HOST_CMD_UPDATE_CONTENTDESC)
