/*
 * Holds one subtitle's text, the segment it belongs to, its start time, a private duration and a
 * template flag as an immutable value. Equality, hash and string form are written by hand over all
 * five fields in the same order, so instances with equal fields compare equal and hash alike. Each
 * of the three methods first checks the shared static changeQuickRedirect, and when PatchProxy.a
 * returns a result whose a flag is true, it returns that result instead of the field-based answer.
 */
package com.ralmedor.edit.ability.shotscript

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

class ShotSubtitleInfo(val text:String,
                       val segmentId:String,
                       val startTime: Long = 0L,
                       private val duration: Long = 0L,
                       val isTemplate:Boolean = false) {
    /**
     * The companion field is static and shared by every instance; it starts null, and while it is
     * null every method below runs its own field logic.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 101782)
            if (patchResult.a) {
                return patchResult.e
            }
        }
        // Fields are compared in declaration order and the first mismatch returns false; the
        // private duration is compared too, so two subtitles that differ only in length are
        // unequal.
        return if (this === other) true else if (other !is ShotSubtitleInfo) false else if (this.text != other.text) false else if (this.segmentId != other.segmentId) false else if (this.startTime != other.startTime) false else if (this.duration != other.duration) false else this.isTemplate == other.isTemplate
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 101781)
            if (patchResult.a) {
                return patchResult.g
            }
        }
        var result = this.text.hashCode()
        result = result * 31 + this.segmentId.hashCode()
        result = result * 31 + this.startTime.hashCode()
        // Each step multiplies by 31 and then adds the next field's hash: for example, a text hash
        // of 2 and a segmentId hash of 3 give 2*31+3 = 65 before startTime is folded in.
        result = result * 31 + this.duration.hashCode()
        // a set flag adds 1, a cleared one adds 0
        result = result * 31 + if (this.isTemplate) 1 else 0
        return result
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 101783)
            if (patchResult.a) {
                return patchResult.b as String
            }
        }
        // Duration has no public getter, so besides equality this string is the only place its
        // value shows.
        return "ShotSubtitleInfo(text=" + this.text + ", segmentId=" + this.segmentId + ", startTime=" + this.startTime + ", duration=" + this.duration + ", isTemplate=" + this.isTemplate + ")"
    }

}
