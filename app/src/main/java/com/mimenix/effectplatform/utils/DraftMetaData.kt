/*
 * Holds a draft's width, height and frame rate under Gson names, with equality and hashing over
 * all three fields. hashCode and toString first let a set quickRedirect supply their result
 * through PatchProxy.a.
 */
package com.mimenix.effectplatform.utils

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class DraftMetaData {
    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    @SerializedName("width")
    private var width: Int = 0

    @SerializedName("height")
    private var height: Int = 0

    @SerializedName("fps")
    private var fps: Int = 0

    /**
     * Two instances are equal only when width, height and fps all match, which is the same set of
     * fields that hashCode folds in.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DraftMetaData) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (fps != other.fps) return false
        return true
    }

    override fun hashCode(): Int {
        if (quickRedirect != null) {
            val patchResult = PatchProxy.a(this, quickRedirect, false, 157839)
            if (patchResult.a) {
                return patchResult.g
            }
        }
        // For example, 1080, 1920 and 30 give 1080*31+1920 = 35400, then 35400*31+30 = 1097430.
        var result = width
        result = 31 * result + height
        result = 31 * result + fps
        return result
    }

    override fun toString(): String {
        if (quickRedirect != null) {
            val result = PatchProxy.a(this, quickRedirect, false, 157841)
            if (result.a) {
                return result.b as String
            }
        }
        return "DraftMetaData(width=$width, height=$height, fps=$fps)"
    }

}
