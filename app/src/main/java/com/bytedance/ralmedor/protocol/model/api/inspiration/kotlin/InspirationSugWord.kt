/*
 * Holds an Int id, a word, a list of InspirationSug pairs and a list of strings, all nullable,
 * read by Gson from JSON and serializable. Each of toString, equals and hashCode first checks the
 * shared static redirect and may return a value from PatchProxy.a instead. Without that, equality
 * and hashing go deep into the lists. List equality and hashing run InspirationSug.equals and
 * InspirationSug.hashCode on every element in order. So a redirect on that class can change
 * results here too.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InspirationSugWord constructor(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("word")
    val word: String? = null,
    @SerializedName("sugs")
    val sugs: List<InspirationSug>? = null,
    @SerializedName("should_hide_if_contain")
    val shouldHideIfContain: List<String>? = null) : Serializable {
    companion object {
        // Hot-fix hook: when set, a patch may take over the methods below
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Skipped by Java serialization because it is transient; declared but not used by the methods
     * here.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.a(this, redirect, false, 11797)
            if (proxy.a) {
                return proxy.b as String
            }
        }
        // Returns the class name, not id, word or either list.
        return this::class.java.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.a(other, this, redirect, false, 11796)
            if (proxy.a) {
                return proxy.e
            }
        }
        
        // Lists are equal only with the same length and equal elements at each index, so the same
        // sugs in a different order make two instances unequal.
        return (this === other) || (other is InspirationSugWord
            && (this.id == other.id)
            && (this.word == other.word)
            && (this.sugs == other.sugs)
            && (this.shouldHideIfContain == other.shouldHideIfContain))
    }
    
    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.a(this, redirect, false, 11795)
            if (proxy.a) {
                return proxy.g
            }
        }
        
        // E.g. id = 7 with the other three fields null gives ((7*31)*31)*31 = 208537.
        var _hash = this.id?.hashCode() ?: 0
        _hash = 31 * _hash + (this.word?.hashCode() ?: 0)
        // A list's hash folds each element's hash in order, which keeps equal lists on equal
        // hashes as equals requires; an empty list hashes to 1, unlike null's 0.
        _hash = 31 * _hash + (this.sugs?.hashCode() ?: 0)
        _hash = 31 * _hash + (this.shouldHideIfContain?.hashCode() ?: 0)

        return _hash
    }

}
