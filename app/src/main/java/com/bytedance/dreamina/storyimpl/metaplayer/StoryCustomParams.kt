/*
 * Pairs a story position with a video id as a value whose equality, hash and text form are written
 * out by hand. Each of the three first asks PatchProxy and returns its result when isSupported is
 * set, and only otherwise works on the two fields.
 */
package com.bytedance.dreamina.storyimpl.metaplayer

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal data class StoryCustomParams(val position: Int, val videoId: String) {

    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(other), this, quickRedirect, false, 10821)
        if (result.isSupported) {
            return result.result as Boolean
        }
        if (this === other) {
            return true
        }
        if (other !is StoryCustomParams) {
            return false
        }
        if (position != other.position) {
            return false
        }
        if (videoId != other.videoId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, quickRedirect, false, 10820)
        if (result.isSupported) {
            return result.result as Int
        }
        // Uses the same two fields that equals compares, so equal params hash equally. For
        // position 2 this gives 62 plus the id's hash, and Int overflow wraps silently.
        return position * 31 + videoId.hashCode()
    }

    override fun toString(): String {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, quickRedirect, false, 10822)
        if (result.isSupported) {
            return result.result as String
        }
        return "StoryCustomParams(position=$position, videoId=$videoId)"
    }

}
