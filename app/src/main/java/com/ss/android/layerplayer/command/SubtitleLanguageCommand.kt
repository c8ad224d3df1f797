/*
 * Carries an integer id under the change-language-id command type.
 */
package com.ss.android.layerplayer.command

class SubtitleLanguageCommand(val id: Int): LayerCommand(type = CommandType.VIDEO_HOST_CMD_CHANGE_LANGUAGE_ID)
