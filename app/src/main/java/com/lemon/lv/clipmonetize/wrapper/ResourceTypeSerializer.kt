/*
 * Encodes ResourceType as its label string and decodes a string back to a constant, accepting
 * either the label or the enum name.
 */
package com.lemon.lv.clipmonetize.wrapper

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ResourceTypeSerializer : KSerializer<ResourceType> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("ResourceType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ResourceType {
        val resName = decoder.decodeString()
        ResourceType.values().forEach {
            // The first constant in declaration order whose label or name equals the string wins.
            if (it.label == resName || it.name == resName) return it
        }
        // Unknown strings fall back to BASE instead of failing.
        return ResourceType.BASE
    }

    override fun serialize(encoder: Encoder, value: ResourceType) {
        encoder.encodeString(value.label)
    }
}
