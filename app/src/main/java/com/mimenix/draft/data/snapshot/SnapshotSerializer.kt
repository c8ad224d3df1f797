/*
 * Converts OldProjectSnapshot values to and from any kotlinx.serialization format, using a
 * hand-built descriptor of eleven optional fields. Decoding starts every field at an empty or zero
 * value and fills in only the fields the input carries. It accepts the aspect ratio either as a
 * numeric code under "ratio" or as text under "ratio_new". Encoding writes every field except the
 * numeric one, so a snapshot read in the numeric form is written back in the text form.
 */
package com.mimenix.draft.data.snapshot

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object SnapshotSerializer : KSerializer<OldProjectSnapshot> {

    /**
     * Element positions here are the indices matched in deserialize and passed to serialize, so
     * reordering or inserting entries changes which field each number means.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ProjectSnapshot") {
        element<String>("id", isOptional = true)
        element<String>("name", isOptional = true)
        element<Int>("version", isOptional = true)
        element<Long>("create_time", isOptional = true)
        element<Long>("update_time", isOptional = true)
        element<Long>("duration", isOptional = true)
        element<String>("cover", isOptional = true)
        element<Int>("width", isOptional = true)
        element<Int>("height", isOptional = true)
        element<Int>("ratio", isOptional = true)
        element<String>("ratio_new", isOptional = true)
    }

    /**
     * Each branch stores into a local, so a missing key keeps its default; if both ratio keys are
     * present, the one decoded last sets ratio.
     */
    override fun deserialize(decoder: Decoder): OldProjectSnapshot {
        val dec = decoder.beginStructure(descriptor)
        var id = ""
        var name = ""
        var version = 0
        var createTime = 0L
        var updateTime = 0L
        var duration = 0L
        var cover = ""
        var width = 0
        var height = 0
        var ratio = ""
        loop@ while (true) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> id = dec.decodeStringElement(descriptor, index)
                1 -> name = dec.decodeStringElement(descriptor, index)
                2 -> version = dec.decodeIntElement(descriptor, index)
                3 -> createTime = dec.decodeLongElement(descriptor, index)
                4 -> updateTime = dec.decodeLongElement(descriptor, index)
                5 -> duration = dec.decodeLongElement(descriptor, index)
                6 -> cover = dec.decodeStringElement(descriptor, index)
                7 -> width = dec.decodeIntElement(descriptor, index)
                8 -> height = dec.decodeIntElement(descriptor, index)
                // legacy numeric ratio code, mapped to its string form
                9 -> ratio = when (dec.decodeIntElement(descriptor, index)) {
                    1 -> "9:16"
                    2 -> "1:1"
                    3 -> "16:9"
                    4 -> "3:4"
                    5 -> "4:3"
                    6 -> "2:1"
                    7 -> "2.35:1"
                    8 -> "1.85:1"
                    9 -> "1.125:2.436"
                    else -> "original"
                }
                10 -> ratio = dec.decodeStringElement(descriptor, index)
            }
        }
        dec.endStructure(descriptor)
        // ratio and cover are assigned on the constructed object rather than passed in the
        // constructor call.
        return OldProjectSnapshot(id, name, version, createTime, updateTime, duration, width, height).also {
            it.ratio = ratio
            it.cover = cover
        }
    }

    override fun serialize(encoder: Encoder, value: OldProjectSnapshot) {
        // Default values are written too, so an empty id or a zero width still appears in the
        // output.
        val enc = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.id)
        enc.encodeStringElement(descriptor, 1, value.name)
        enc.encodeIntElement(descriptor, 2, value.version)
        enc.encodeLongElement(descriptor, 3, value.createTime)
        enc.encodeLongElement(descriptor, 4, value.updateTime)
        enc.encodeLongElement(descriptor, 5, value.duration)
        enc.encodeStringElement(descriptor, 6, value.cover)
        enc.encodeIntElement(descriptor, 7, value.width)
        enc.encodeIntElement(descriptor, 8, value.height)
        // Index 9 is never written, so a snapshot decoded from code 3 is encoded with "ratio_new"
        // set to "16:9".
        enc.encodeStringElement(descriptor, 10, value.ratio)
        enc.endStructure(descriptor)
    }
}
