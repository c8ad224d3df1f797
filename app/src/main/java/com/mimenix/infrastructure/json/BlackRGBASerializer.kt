/*
 * Converts an Int colour field to and from an RGBA string through ColorUtil; only decoding takes a
 * fallback colour, so encoding is identical to the white and transparent variants.
 */
package com.mimenix.infrastructure.json

import android.graphics.Color
import com.mimenix.infrastructure.util.ColorUtil
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * 颜色字段以RGBA字符串形式读写, 反序列化时默认值为Android端的纯黑色
 */
object BlackRGBASerializer : KSerializer<Int> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("BlackRGBASerializer", PrimitiveKind.INT)

    /**
     * ColorUtil receives the raw string together with Color.BLACK, the colour the class comment
     * names as the default.
     */
    override fun deserialize(decoder: Decoder): Int =
        ColorUtil.rgbaStrToArgbInt(decoder.decodeString(), Color.BLACK)

    override fun serialize(encoder: Encoder, value: Int) {
        encoder.encodeString(ColorUtil.argbIntToRgbaStr(value))
    }


}
