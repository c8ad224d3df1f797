/*
 * Carries a second, smaller set of upload values: a slice size with a 512 KiB default, a socket
 * count and a speed threshold, the last two readable only inside the class. Instances compare by
 * value over all three fields, and when patchRedirect is set, PatchProxy may replace hashCode and
 * toString.
 */
package com.mimenix.upload

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class UploadConfigV2(
    val uploadSliceSize: Int = 512 * 1024,

    private val socketNum: Int = 1,

    private val speedThreshold: Int = -1
) {
    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    /**
     * The proxy's result is ignored here, so construction always completes.
     */
    init {
        if (patchRedirect != null) {
            PatchProxy.proxy(arrayOf<Any>(uploadSliceSize, socketNum, speedThreshold), this, patchRedirect, false, 304838)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UploadConfigV2) return false

        if (uploadSliceSize != other.uploadSliceSize) return false
        if (socketNum != other.socketNum) return false
        if (speedThreshold != other.speedThreshold) return false

        return true
    }

    override fun hashCode(): Int {
        if (patchRedirect != null) {
            val patch = PatchProxy.proxy(arrayOfNulls<Any>(0), this, patchRedirect, false, 304837)
            if (patch.isSupported) {
                return patch.intResult
            }
        }

        // With the defaults 524288, 1 and -1, this yields 31*524288+1 = 16252929, then
        // 31*16252929-1 = 503840798.
        var result = uploadSliceSize
        result = 31 * result + socketNum
        result = 31 * result + speedThreshold
        return result
    }

    override fun toString(): String {
        if (patchRedirect != null) {
            val patch = PatchProxy.proxy(arrayOfNulls<Any>(0), this, patchRedirect, false, 304839)
            if (patch.isSupported) {
                return patch.result as String
            }
        }

        return "UploadConfigV2(uploadSliceSize=$uploadSliceSize, socketNum=$socketNum, speedThreshold=$speedThreshold)"
    }


}
