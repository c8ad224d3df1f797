/*
 * Holds seven nullable fields read by Gson from JSON: six Long counters and one Boolean flag. The
 * class can be passed through Java serialization. toString, equals and hashCode each test the
 * shared static redirect. When it is set and PatchProxy.a returns an object whose a is true, they
 * return that object's value. Otherwise they fall back to their own logic. equals and hashCode
 * walk all seven fields in declaration order.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InteractInfo constructor(
    @SerializedName("likes_count")
    val likesCount: Long? = null,
    @SerializedName("is_like")
    val isLike: Boolean? = null,
    @SerializedName("challenge_count")
    val challengeCount: Long? = null,
    @SerializedName("share_count")
    val shareCount: Long? = null,
    @SerializedName("play_count")
    val playCount: Long? = null,
    @SerializedName("use_count")
    val useCount: Long? = null,
    @SerializedName("remake_count")
    val remakeCount: Long? = null) : Serializable {
    companion object {
        // Hot-fix hook: when set, a patch may take over the methods below
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Transient, so Java serialization omits it; volatile for visibility across threads; this
     * class never touches it.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.a(this, redirect, false, 11804)
            if (proxy.a) {
                return proxy.b as String
            }
        }
        // Gives only the class name, so none of the counters appear in its output.
        return this::class.java.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.a(other, this, redirect, false, 11802)
            if (proxy.a) {
                return proxy.e
            }
        }
        
        // The && chain stops at the first field that differs, and a null counter equals only
        // another null, not 0L.
        return (this === other) || (other is InteractInfo
            && (this.likesCount == other.likesCount)
            && (this.isLike == other.isLike)
            && (this.challengeCount == other.challengeCount)
            && (this.shareCount == other.shareCount)
            && (this.playCount == other.playCount)
            && (this.useCount == other.useCount)
            && (this.remakeCount == other.remakeCount))
    }
    
    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.a(this, redirect, false, 11800)
            if (proxy.a) {
                return proxy.g
            }
        }
        
        // The Int arithmetic wraps on overflow; e.g. likesCount = 10 (Long hash 10) with all else
        // null gives 10*31^6 = 8875036810, which wraps to 285102218.
        var _hash = this.likesCount?.hashCode() ?: 0
        // Boolean hashes are 1231 for true and 1237 for false, so null, true and false each add a
        // different amount.
        _hash = 31 * _hash + (this.isLike?.hashCode() ?: 0)
        _hash = 31 * _hash + (this.challengeCount?.hashCode() ?: 0)
        _hash = 31 * _hash + (this.shareCount?.hashCode() ?: 0)
        _hash = 31 * _hash + (this.playCount?.hashCode() ?: 0)
        _hash = 31 * _hash + (this.useCount?.hashCode() ?: 0)
        _hash = 31 * _hash + (this.remakeCount?.hashCode() ?: 0)

        return _hash
    }

}
