/*
 * Wraps a MetaClarityConfig in a command tagged with the set-clarity type.
 */
package com.ss.android.layerplayer.command

import com.bytedance.metaapi.controller.data.MetaClarityConfig

class ClarityCommand(val clarityConfig: MetaClarityConfig) : LayerCommand(CommandType.VIDEO_HOST_CMD_SET_CLARITY)
