/*
 * Wraps an IPlayResolution under the same set-clarity type as ClarityCommand, so only the class
 * tells the payloads apart.
 */
package com.ss.android.layerplayer.command

import com.ss.android.metaplayer.clarity.api.IPlayResolution

class ClarityCommand2(val resolution: IPlayResolution) : LayerCommand(CommandType.VIDEO_HOST_CMD_SET_CLARITY)
