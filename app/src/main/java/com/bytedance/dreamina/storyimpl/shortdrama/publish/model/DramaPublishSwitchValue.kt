/*
 * Immutable triple of a string key, a display title and a boolean switch value, compared by value
 * across all three fields. The setters are private and there is no copy method, so a different
 * value needs a new instance. hashCode combines the same fields that equals compares, so equal
 * switches hash alike.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.model

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

// Every guarded member lets an installed hotfix patch supply its result instead.
class DramaPublishSwitchValue {
    lateinit var key: String
        private set
    lateinit var title: String
        private set
    var value: Boolean = false
        private set

    /**
     * All three fields are required, and this constructor is the only place they are assigned.
     */
    constructor(key: String, title: String, value: Boolean) {
        val redirect = patchRedirect
        if (redirect != null && PatchProxy.a(key, title, value, this, redirect, false, 48790).a) {
            return
        }
        this.key = key
        this.title = title
        this.value = value
    }

    /**
     * Compares key, then title, then value, and returns false at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(other, this, redirect, false, 48787)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is DramaPublishSwitchValue) {
            return false
        }
        if (key != other.key) {
            return false
        }
        if (title != other.title) {
            return false
        }
        return value == other.value
    }

    /**
     * For key "a", title "a" and value false: (97*31+97)*31+0 = 96224.
     */
    override fun hashCode(): Int {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 48786)
            if (result.a) {
                return result.g
            }
        }
        return (key.hashCode() * 31 + title.hashCode()) * 31 + (if (value) 1 else 0)
    }

    override fun toString(): String {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 48789)
            if (result.a) {
                return result.b as String
            }
        }
        return "DramaPublishSwitchValue(key=" + key + ", title=" + title + ", value=" + value + ")"
    }

    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }
}
