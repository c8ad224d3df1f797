/*
 * Holds one video resource record decoded from JSON by Gson, with each @SerializedName mapping a
 * PascalCase key such as "BitRate" onto a camelCase property. Every property is nullable and
 * defaults to null, so a key missing from the payload reads as null rather than failing. The
 * record has no behaviour of its own beyond value equality and a short toString.
 */
package com.bytedance.ralmedor.protocol.model.business.common.video.generate.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Width, height, duration, bit rate and size are Long and type is Int, so JSON numbers beyond
 * those ranges will not decode. Because this is a data class, equals, hashCode and copy still
 * compare or copy all twelve fields, even though toString shows none of them.
 */
data class VideoarchResource(@SerializedName("Type")
                             val type: Int? = null,
                             @SerializedName("VID")
                             val vID: String? = null,
                             @SerializedName("URL")
                             val uRL: String? = null,
                             @SerializedName("Width")
                             val width: Long? = null,
                             @SerializedName("Height")
                             val height: Long? = null,
                             @SerializedName("Format")
                             val format: String? = null,
                             @SerializedName("Duration")
                             val duration: Long? = null,
                             @SerializedName("URI")
                             val uRI: String? = null,
                             @SerializedName("BitRate")
                             val bitRate: Long? = null,
                             @SerializedName("MD5")
                             val mD5: String? = null,
                             @SerializedName("Size")
                             val size: Long? = null,
                             @SerializedName("Codec")
                             val codec: String? = null,
                             ): Serializable {

    // Only the class name, not the field values.
    override fun toString(): String = javaClass.name
}
