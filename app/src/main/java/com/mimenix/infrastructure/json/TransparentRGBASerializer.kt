/*
 * Converts an Int colour field to and from an RGBA string through ColorUtil, passing
 * Color.TRANSPARENT to the parse; only that colour and the serial name differ from the black and
 * white serializers.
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
 * 颜色字段以RGBA字符串形式读写, 反序列化时默认值为Android端透明色
 */
object TransparentRGBASerializer : KSerializer<Int> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("TransparentRGBASerializer", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): Int =
        ColorUtil.rgbaStrToArgbInt(decoder.decodeString(), Color.TRANSPARENT)

    /**
     * Encoding always writes an RGBA string, so a decoded fallback colour is written out rather
     * than the original text.
     */
    override fun serialize(encoder: Encoder, value: Int) {
        encoder.encodeString(ColorUtil.argbIntToRgbaStr(value))
    }


}
