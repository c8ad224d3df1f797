/*
 * Converts SugType to and from a plain integer for kotlinx.serialization. It writes the enum's
 * code and reads back either a number or a numeric string.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object SugTypeSerializer : KSerializer<SugType> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("SugType", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): SugType {
        // 先按 Int 解码，失败再按 String 兜底
        val intValue = runCatching { decoder.decodeInt() }.getOrElse {
            // This fallback accepts codes sent as strings, such as "0". A string that is not a
            // number raises IllegalArgumentException.
            runCatching { decoder.decodeString().toInt() }.getOrElse { cause ->
                throw IllegalArgumentException("Unsupported SugType value", cause)
            }
        }
        // A valid number that matches no entry, such as 5, also throws rather than yielding null.
        return SugType.fromValue(intValue)
            ?: throw IllegalArgumentException("Unsupported SugType value: $intValue")
    }

    override fun serialize(encoder: Encoder, value: SugType) {
        encoder.encodeInt(value.value)
    }
}
