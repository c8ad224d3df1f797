/*
 * Converts MaterialAnimation to and from kotlinx.serialization formats using five optional named
 * fields. Decoding starts from defaults and overwrites each field found in the input, in any
 * order. It then builds the object and sets oldAnimations and platform after construction.
 * Encoding always writes id, type, animations and platform, but writes material_animation only
 * when that list has entries.
 */
package com.mimenix.draft.data.template.material

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object AnimSerializer : KSerializer<MaterialAnimation> {
    /**
     * The order of the elements sets indices 0 to 4, which both deserialize and serialize match by
     * number, so reordering them changes both sides.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("MaterialAnimation") {
        element<String>("id", isOptional = true)
        element<String>("type", isOptional = true)
        element("animations", MaterialAnimation.Anim.serializer().descriptor, isOptional = true)
        element("material_animation", MaterialAnimation.OldAnim.serializer().descriptor, isOptional = true)
        element<String>("platform", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): MaterialAnimation {
        return decoder.decodeStructure(descriptor) {
            // These defaults fill in for absent fields: input holding only an id yields type
            // sticker_animation, empty lists and platform all.
            var id = ""
            var type = "sticker_animation"
            var animations: MutableList<MaterialAnimation.Anim> = arrayListOf()
            var oldAnimations: MutableList<MaterialAnimation.OldAnim> = arrayListOf()
            var platform = "all"

            while (true) {
                // Elements can arrive in any order, and a repeated field keeps its last value;
                // reading stops at DECODE_DONE.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> id = decodeStringElement(descriptor, index)
                    1 -> type = decodeStringElement(descriptor, index)
                    2 -> animations = decodeSerializableElement(
                        descriptor, index, ListSerializer(MaterialAnimation.Anim.serializer())
                    ).toMutableList()
                    3 -> oldAnimations = decodeSerializableElement(
                        descriptor, index, ListSerializer(MaterialAnimation.OldAnim.serializer())
                    ).toMutableList()
                    4 -> platform = decodeStringElement(descriptor, index)
                    CompositeDecoder.DECODE_DONE -> break
                    // Unknown indices are skipped
                    else -> {}
                }
            }

            MaterialAnimation(
                id = id, type = type, animations = animations
            ).apply {
                // These two are assigned after construction because the constructor call here
                // takes only id, type and animations.
                this.oldAnimations = oldAnimations
                this.platform = platform
            }
        }
    }

    override fun serialize(encoder: Encoder, value: MaterialAnimation) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.type)
            encodeSerializableElement(
                descriptor, 2, ListSerializer(MaterialAnimation.Anim.serializer()), value.animations
            )

            // An empty old list is left out of the output; decoding then falls back to an empty
            // list, so the value survives the round trip.
            if (value.oldAnimations.isNotEmpty()) {
                encodeSerializableElement(
                    descriptor, 3, ListSerializer(MaterialAnimation.OldAnim.serializer()), value.oldAnimations
                )
            }
            encodeStringElement(descriptor, 4, value.platform)
        }
    }

}
