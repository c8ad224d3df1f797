/*
 * Reads a string field that may be JSON null as a non-null String, turning null into an empty
 * string, and writes the value back unchanged, so a null never survives a round trip.
 */
package com.mimenix.infrastructure.json

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NullToEmptyStringSerializer : KSerializer<String> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "NullToEmptyStringSerializer",
        PrimitiveKind.STRING
    )

    /**
     * Decoding through the nullable String serializer accepts a null token instead of failing, and
     * the elvis then yields "".
     */
    override fun deserialize(decoder: Decoder): String =
        decoder.decodeNullableSerializableValue(String.serializer().nullable) ?: ""

    override fun serialize(encoder: Encoder, value: String) {
        encoder.encodeString(value)
    }
}
