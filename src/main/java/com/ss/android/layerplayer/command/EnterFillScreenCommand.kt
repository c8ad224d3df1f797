/*
 * Enter-fill-screen command with an optional VideoViewAnimator that defaults to null when omitted.
 */
package com.ss.android.layerplayer.command

import com.ss.android.layerplayer.widget.VideoViewAnimator

class EnterFillScreenCommand(val animator: VideoViewAnimator? = null) : LayerCommand(CommandType.VIDEO_HOST_CMD_ENTER_FILL_SCREEN)
