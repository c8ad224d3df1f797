/*
 * Holds the two values sent when asking for guessed search words, a count and a scene, and gives
 * them data-class behaviour: destructuring, copy, equality, hashing and a readable string. The
 * constructor, copy, hashCode and toString each first offer the call to the companion's hotfix
 * hook. They run their own logic only when no patch is set or the patch leaves the call unhandled.
 */
package com.bytedance.ralmedor.inspiration.model

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class GuessSearchRequestBody(count: Long, scene: Int) {
    companion object {
        // Set by the hotfix runtime; when present, a loaded patch may take over the methods below.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Gson writes this under the JSON key count; the private setter makes it read-only outside the
     * class once constructed.
     */
    @SerializedName("count")
    var count: Long = 0L
        private set

    @SerializedName("scene")
    var scene: Int = 0
        private set

    /**
     * Transient so Gson leaves it out of the JSON, and volatile so a write on one thread is
     * visible to others.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val fixPatchPlaceholder: ChangeQuickRedirect? = changeQuickRedirect
        // When a patch reports the constructor handled, the assignments below are skipped and the
        // fields keep their 0L and 0 defaults.
        if (fixPatchPlaceholder == null
            || !PatchProxy.dispatch(count, scene, this, fixPatchPlaceholder, false, 7677).handled
        ) {
            this.count = count
            this.scene = scene
        }
    }

    operator fun component1(): Long = count

    operator fun component2(): Int = scene

    fun copy(count: Long = this.count, scene: Int = this.scene): GuessSearchRequestBody {
        val fixPatchPlaceholder: ChangeQuickRedirect? = changeQuickRedirect
        if (fixPatchPlaceholder != null) {
            val result: PatchProxyResult =
                PatchProxy.dispatch(count, scene, this@GuessSearchRequestBody, fixPatchPlaceholder, false, 7680)
            if (result.handled) {
                return result.value as GuessSearchRequestBody
            }
        }
        return GuessSearchRequestBody(count, scene)
    }

    /**
     * Unlike the other overrides here, equality is never offered to the hotfix hook, so it always
     * compares count and scene directly.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GuessSearchRequestBody) return false
        if (count != other.count) return false
        if (scene != other.scene) return false
        return true
    }

    override fun hashCode(): Int {
        val fixPatchPlaceholder: ChangeQuickRedirect? = changeQuickRedirect
        if (fixPatchPlaceholder != null) {
            val result: PatchProxyResult =
                PatchProxy.dispatch(this@GuessSearchRequestBody, fixPatchPlaceholder, false, 7678)
            if (result.handled) {
                return result.intValue
            }
        }
        // Example: count 2 hashes to 2, so with scene 3 the result is 31 * 2 + 3 = 65; equal
        // bodies therefore always hash alike.
        var result = count.hashCode()
        result = 31 * result + scene
        return result
    }

    override fun toString(): String {
        val fixPatchPlaceholder: ChangeQuickRedirect? = changeQuickRedirect
        if (fixPatchPlaceholder != null) {
            val result: PatchProxyResult =
                PatchProxy.dispatch(this@GuessSearchRequestBody, fixPatchPlaceholder, false, 7679)
            if (result.handled) {
                return result.value as String
            }
        }
        return "GuessSearchRequestBody(count=$count, scene=$scene)"
    }
}
