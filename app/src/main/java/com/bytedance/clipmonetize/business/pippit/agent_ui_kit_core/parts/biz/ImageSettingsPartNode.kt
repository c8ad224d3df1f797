/*
 * Wraps a message part whose subtype marks it as image settings and decodes its string payload
 * into ImageSettingsData. The companion's matches check picks parts by subtype before a node is
 * built, and lazy decoding runs at most once per node.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.base.DataPartNode
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun

class ImageSettingsPartNode(
    part: MessagePart,
    message: PPMessage,
    run: PPRun,
) : DataPartNode(part, message, run) {

    // Parsed on first access; null when the part has no data or it fails to decode.
    private val lazyData = lazy { decodeData(part) }

    companion object {
        fun matches(part: MessagePart): Boolean = isImageSettings(part)

        fun isImageSettings(part: MessagePart): Boolean {
            // This is an exact string match, so any other subtype value returns false.
            return part.subType == "biz/image_settings"
        }

        private fun decodeData(part: MessagePart): ImageSettingsData? {
            return try {
                // A null payload gives null without any parsing.
                part.data?.let { base64Str ->
                    json.decodeFromString<ImageSettingsData>(base64Str)
                }
            } catch (e: Exception) {
                // Any decode failure, such as malformed JSON, gives null, so callers get no data
                // instead of an exception.
                null
            }
        }
    }
}
