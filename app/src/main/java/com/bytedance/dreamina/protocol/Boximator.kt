/*
 * Gson-mapped payload holding an enable flag, a list of BoximatorBox entries, an ImageInfo, a
 * draft string and a FileInfo, all nullable with null defaults. Equality checks every field in
 * turn, so the nested boxes, ImageInfo and FileInfo are compared through their own equals methods.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Boximator(
    @SerializedName("enable")
        val enable: Boolean? = null,
    @SerializedName("boxes")
        val boxes: List<BoximatorBox>? = null,
    @SerializedName("boximator_image")
        val boximatorImage: ImageInfo? = null,
    @SerializedName("draft")
        val draft: String? = null,
    @SerializedName("draft_file")
        val draftFile: FileInfo? = null,
) : Serializable {
    override fun toString(): String {
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Boximator) return false

        if (enable != other.enable) return false
        if (boxes != other.boxes) return false
        if (boximatorImage != other.boximatorImage) return false
        if (draft != other.draft) return false
        if (draftFile != other.draftFile) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, with null fields adding 0; if
        // only enable is true, 1231 multiplied by 31 four times gives 1136854351.
        var result = enable?.hashCode() ?: 0
        result = 31 * result + (boxes?.hashCode() ?: 0)
        result = 31 * result + (boximatorImage?.hashCode() ?: 0)
        result = 31 * result + (draft?.hashCode() ?: 0)
        result = 31 * result + (draftFile?.hashCode() ?: 0)
        return result
    }
}
