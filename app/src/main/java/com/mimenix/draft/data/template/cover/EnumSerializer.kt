/*
 * Converts Cover.Type to and from a bare string using each constant's value property. When
 * changeQuickRedirect is set, each method first passes its arguments to PatchProxy.a and may
 * return early on that call's result.
 */
package com.mimenix.draft.data.template.cover

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object EnumSerializer : KSerializer<Cover.Type> {

    @JvmStatic
    var changeQuickRedirect: ChangeQuickRedirect? = null
    /**
     * Declared as a primitive string, so formats write the type as a plain string rather than a
     * structure.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("CoverType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Cover.Type = run {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                decoder,
                this,
                changeQuickRedirect,
                false,
                152521
            )
            if (patchProxyResult.a) {
                return@run patchProxyResult.b as Cover.Type
            }
        }
        // The lookup scans values() and compares the decoded string with each constant's value
        // field, not with its name.
        val type = decoder.decodeString()
        // Unknown values fall back to FRAME
        Cover.Type.values().find { it.value == type } ?: Cover.Type.FRAME
    }

    override fun serialize(encoder: Encoder, value: Cover.Type) {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                encoder,
                value,
                this,
                changeQuickRedirect,
                false,
                152518
            )
            if (patchProxyResult.a) {
                return
            }
        }
        // Writing value rather than the name lets deserialize map it back to the same constant.
        encoder.encodeString(value.value)
    }
}
