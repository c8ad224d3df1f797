/*
 * Base class for these commands: holds a fixed CommandType, and toString prints its enum name,
 * e.g. "LayerCommand: VIDEO_HOST_CMD_PAUSE".
 */
package com.ss.android.layerplayer.command

open class LayerCommand(val type: CommandType) {

    override fun toString(): String {
        return "LayerCommand: ${type.name}"
    }
}
