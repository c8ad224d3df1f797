/*
 * Pairs a SegmentAudio with the list of text pieces bound to it, as an immutable value with
 * hand-written equality, hash and string form over both fields. Each method first checks the
 * shared static changeQuickRedirect and returns the redirect's result when its a flag is set;
 * otherwise it falls back to the fields.
 */
package com.ralmedor.edit.ability.shotscript

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.middlebridge.swig.SegmentAudio

class TTSBindInfo(val segmentAudio: SegmentAudio,
                  val textSegment: List<String>) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 101796)
            if (patchResult.a) {
                return patchResult.e
            }
        }
        // Whether two bindings to the same audio match depends on SegmentAudio's own equals; the
        // text list must match in content and order.
        return if (this === other) true else if (other !is TTSBindInfo) false else if (this.segmentAudio != other.segmentAudio) false else this.textSegment == other.textSegment
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 101795)
            if (patchResult.a) {
                return patchResult.g
            }
        }
        var result = this.segmentAudio.hashCode()
        // For example, a segmentAudio hash of 10 and a list hash of 4 give 10*31+4 = 314.
        result = result * 31 + this.textSegment.hashCode()
        return result
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 101797)
            if (patchResult.a) {
                return patchResult.b as String
            }
        }
        return "TTSBindInfo(segmentAudio=" + this.segmentAudio + ", textSegment=" + this.textSegment + ")"
    }
}
