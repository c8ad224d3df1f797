/*
 * Holds the result of normalizing a remake instruction: the trimmed instruction items and the
 * video model id to submit with them. Equality and hashing use both fields, with items compared as
 * a list, so item order matters.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.submit

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class NormalizedInstruction(
    val items: List<String>,
    val videoModelId: String
) {

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(other, this, redirect, false, 49305)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is NormalizedInstruction) {
            return false
        }
        // List equality is order-sensitive: ["a","b"] and ["b","a"] make unequal instructions.
        return items == other.items && videoModelId == other.videoModelId
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 49302)
            if (result.a) {
                return result.g
            }
        }
        // Example: items ["a"] hashes to 31*1+97 = 128, and with videoModelId "a" the result is
        // 128*31+97 = 4065.
        return (items.hashCode() * 31) + videoModelId.hashCode()
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 49306)
            if (result.a) {
                return result.b as String
            }
        }
        val sb = StringBuilder()
        sb.append("NormalizedInstruction(items=")
        sb.append(items)
        sb.append(", videoModelId=")
        sb.append(videoModelId)
        sb.append(")")
        return sb.toString()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
