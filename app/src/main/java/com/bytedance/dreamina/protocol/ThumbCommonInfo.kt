/*
 * Thumbnail frame metadata: per-frame width and height plus a set count, read by Gson from the
 * snake_case keys in the annotations. A missing key stays null. The overrides keep equals and
 * hashCode consistent over all three fields, while toString hides their values.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ThumbCommonInfo(
    @SerializedName("single_frame_width")
    val singleFrameWidth: Int? = null,
    @SerializedName("single_frame_height")
    val singleFrameHeight: Int? = null,
    @SerializedName("total_set_num")
    val totalSetNum: Int? = null
) : Serializable {
    /**
     * Returns only the class name, so logging an instance never shows the sizes.
     */
    override fun toString(): String {
        var result = javaClass.name

        return result
    }

    override fun equals(other: Any?): Boolean {
        var result = false
        if (this !== other) {
            if (other !is ThumbCommonInfo) return result
            if (this.singleFrameWidth != other.singleFrameWidth) {
                return false
            }
            if (this.singleFrameHeight != other.singleFrameHeight) {
                return false
            }
            if (this.totalSetNum != other.totalSetNum) {
                return false
            }


        }
        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0. With width 2, height 3 and total 4, the result is (2*31+3)*31+4 =
        // 2019.
        var result = singleFrameWidth?.hashCode() ?: 0
        result = result * 31 + (singleFrameHeight?.hashCode() ?: 0)
        result = result * 31 + (totalSetNum?.hashCode() ?: 0)


        return result
    }
}
