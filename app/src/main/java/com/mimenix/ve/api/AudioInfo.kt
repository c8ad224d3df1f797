/*
 * Holds four audio parameters as an immutable value, of which only duration can be read from
 * outside. equals, hashCode and toString are all built from the same four fields, so instances can
 * be compared or used as map keys. hashCode and toString instead return a value taken from the
 * PatchProxy result when patchRedirect is set and that result's a field is true.
 */
package com.mimenix.ve.api

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

class AudioInfo(sampleRate: Int, channelSize: Int, sampleSize: Int, duration: Int) {
    private var sampleRate = 0
    private var channelSize = 0
    private var sampleSize = 0
    var duration = 0
        private set

    init {
        // The arguments are copied only when no redirect applies. Otherwise all four fields keep
        // their initial 0.
        if (patchRedirect == null || !PatchProxy.a(
                sampleRate,
                channelSize,
                sampleSize,
                duration,
                this, patchRedirect, false, 306349
            ).a
        ) {
            this.sampleRate = sampleRate
            this.channelSize = channelSize
            this.sampleSize = sampleSize
            this.duration = duration
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudioInfo) return false
        if (sampleRate != other.sampleRate) return false
        if (channelSize != other.channelSize) return false
        if (sampleSize != other.sampleSize) return false
        return duration == other.duration
    }

    override fun hashCode(): Int {
        if (patchRedirect != null) {
            val proxy: PatchProxyResult =
                PatchProxy.a(this, patchRedirect, false, 306350)
            if (proxy.a) {
                return proxy.g
            }
        }
        // This folds the fields with a multiplier of 31, in field order. For 44100, 2, 16 and 1000
        // it gives 44100*31+2 = 1367102, then 42380178, then 1313786518.
        var result = sampleRate
        result = 31 * result + channelSize
        result = 31 * result + sampleSize
        result = 31 * result + duration
        return result
    }

    override fun toString(): String {
        if (patchRedirect != null) {
            val proxy: PatchProxyResult =
                PatchProxy.a(this, patchRedirect, false, 306352)
            if (proxy.a) {
                return proxy.b as String
            }
        }
        return "AudioInfo(sampleRate=" + sampleRate + ", channelSize=" + channelSize + ", sampleSize=" + sampleSize + ", duration=" + duration + ')'
    }

    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }
}
