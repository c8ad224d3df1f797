/*
 * Wraps a single nullable download_url value that Gson reads and writes under that JSON key and
 * that Java serialization can store. Its equals, hashCode and toString each let PatchProxy with
 * changeQuickRedirect supply the answer first, and otherwise act on downloadUrl alone. Two
 * instances are therefore equal exactly when their URLs are equal or both null.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SceneVideoUrl(
    @SerializedName("download_url") val downloadUrl: String?
): Serializable {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    companion object{
        // Hotfix hook checked by each method below
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    /**
     * No-argument form with downloadUrl set to null.
     */
    constructor() : this(null ,){
        val proxy = changeQuickRedirect
        if (proxy != null && PatchProxy.a(this, proxy, false, 31765).a) {
            return
        }
    }

    override fun toString(): String {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            val result = PatchProxy.a(this, proxy, false, 31764)
            if (result.a) {
                return result.b as String
            }
        }
        // Gives only the class name, so the URL itself does not show up in this output unless
        // redirected.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            val result = PatchProxy.a(other, this, proxy, false, 31762)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is SceneVideoUrl) {
            return false
        }
        if (this.downloadUrl != other.downloadUrl) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            val result = PatchProxy.a(this, proxy, false, 31761)
            if (result.a) {
                return result.g
            }
        }
        // A null URL hashes to 0, matching equals, which treats two null URLs as equal.
        var result = downloadUrl?.hashCode() ?: 0
        return result
    }
}
