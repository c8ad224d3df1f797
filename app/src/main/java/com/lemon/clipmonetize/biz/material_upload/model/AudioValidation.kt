/*
 * Holds size and duration bounds as four Longs, with value equality over all of them. hashCode and
 * toString first consult PatchProxy through the static changeQuickRedirect, the same way the other
 * model classes here do.
 */
package com.lemon.clipmonetize.biz.material_upload.model

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class AudioValidation(
    val minSize: Long,
    val maxSize: Long,
    val minDuration: Long,
    val maxDuration: Long
) {
    /**
     * Has no PatchProxy check, so equals compares the four fields directly whatever
     * changeQuickRedirect holds.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudioValidation) return false
        if (minSize != other.minSize) return false
        if (maxSize != other.maxSize) return false
        if (minDuration != other.minDuration) return false
        if (maxDuration != other.maxDuration) return false
        return true
    }

    /**
     * Worked value: bounds 1, 2, 3, 4 give ((1*31+2)*31+3)*31+4 = 31810, since a small Long hashes
     * to itself.
     */
    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 124342)
            if (result.a) {
                return result.g
            }
        }
        var result = minSize.hashCode()
        result = 31 * result + maxSize.hashCode()
        result = 31 * result + minDuration.hashCode()
        result = 31 * result + maxDuration.hashCode()
        return result
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 124345)
            if (result.a) {
                return result.b as String
            }
        }
        return "AudioValidation(minSize=$minSize, maxSize=$maxSize, minDuration=$minDuration, " +
                "maxDuration=$maxDuration)"
    }

    /**
     * Null by default; once assigned, it affects hashCode and toString of every instance but not
     * equals.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
