/*
 * Describes one text-to-speech audio item: its text, the segment it maps to, its start time and
 * duration, tags for the text's pieces, a tone Effect and a volume that can be changed. equals,
 * hashCode and toString are written by hand over all seven fields, and copy builds a new instance
 * with any fields overridden. Each of these four methods first consults the shared static
 * changeQuickRedirect, and if the returned result has its a flag set, that result is returned
 * instead of running the body. Because volume is a var, changing it after the item is put in a
 * hash-based set or map changes its hash.
 */
package com.ralmedor.edit.ability.shotscript

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.edit.effect.Effect

class TTSAudioItem(val text:String,
                   val segmentId: String,
                   val startTime:Long,
                   val duration:Long,
                   val textSegTags:List<String>,
                   val tone: Effect,
                   var volume:Double) {
    /**
     * This field is static, shared by all instances and null by default; while it is null, every
     * method falls through to its field-based body.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 101792)
            if (patchResult.a) {
                return patchResult.e
            }
        }
        // Volume goes through Double.compare rather than ==, so NaN equals NaN and 0.0 differs
        // from -0.0; textSegTags is compared with List equality, which for standard lists means
        // the same elements in the same order.
        return if (this === other) true else if (other !is TTSAudioItem) false else if (this.text != other.text) false else if (this.segmentId != other.segmentId) false else if (this.startTime != other.startTime) false else if (this.duration != other.duration) false else if (this.textSegTags != other.textSegTags) false else if (this.tone != other.tone) false else java.lang.Double.compare(this.volume, other.volume) == 0
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 101790)
            if (patchResult.a) {
                return patchResult.g
            }
        }
        var result: Int = this.text.hashCode()
        result = result * 31 + this.segmentId.hashCode()
        result = result * 31 + this.startTime.hashCode()
        result = result * 31 + this.duration.hashCode()
        result = result * 31 + this.textSegTags.hashCode()
        result = result * 31 + this.tone.hashCode()
        // Double.hashCode hashes the bit pattern, which agrees with the Double.compare test in
        // equals: for example, 0.0 and -0.0 hash differently, just as they compare unequal.
        result = result * 31 + this.volume.hashCode()
        return result
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 101793)
            if (patchResult.a) {
                return patchResult.b as String
            }
        }
        return "TTSAudioItem(text=" + this.text + ", segmentId=" + this.segmentId + ", startTime=" + this.startTime + ", duration=" + this.duration + ", textSegTags=" + this.textSegTags + ", tone=" + this.tone + ", volume=" + this.volume + ")"
    }
    /**
     * Copies the current [TTSAudioItem] instance, optionally overriding provided parameters.
     */
    fun copy(text: String = this.text,
             segmentId: String = this.segmentId,
             startTime: Long = this.startTime,
             duration: Long = this.duration,
             textSegTags: List<String> = this.textSegTags,
             tone: Effect = this.tone,
             volume: Double = this.volume): TTSAudioItem {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // All seven arguments are packed into one array in parameter order, so a redirect
            // receives the override values and not just the current instance.
            val patchResult: PatchProxyResult = PatchProxy.a(arrayOf<Any?>(text, segmentId, startTime, duration, textSegTags, tone, volume), this, redirect, false, 101794)
            if (patchResult.a) {
                return patchResult.b as TTSAudioItem
            }
        }
        // The constructor stores what it is given, so with default arguments the new item holds
        // the same textSegTags list and tone object as this one.
        return TTSAudioItem(text, segmentId, startTime, duration, textSegTags, tone, volume)
    }

}
