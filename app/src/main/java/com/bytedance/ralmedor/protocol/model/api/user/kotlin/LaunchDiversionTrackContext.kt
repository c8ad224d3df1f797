/*
 * Wraps one nullable string-to-string map sent under the JSON key params. toString, equals and
 * hashCode consult PatchProxy.a when changeQuickRedirect is set and return its value if the
 * result's a flag is true.
 */
package com.bytedance.ralmedor.protocol.model.api.user.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LaunchDiversionTrackContext(@SerializedName("params")
                                       val params: Map<String, String>? = null): Serializable {

    // Only the class name is reported, not the field values.
    override fun toString(): String {
    if (Companion.changeQuickRedirect != null) {
    val proxy = PatchProxy.a(this, Companion.changeQuickRedirect, false, 12686)
    if (proxy.a) {
    return proxy.b as String
    }
    }
     return this.javaClass.name
    }
    override fun equals(obj: Any?): Boolean {
    if (Companion.changeQuickRedirect != null) {
    val proxy = PatchProxy.a(obj, this, Companion.changeQuickRedirect, false, 12685)
    if (proxy.a) {
    return proxy.e
    }
    }
     if (this === obj) return true
     if (obj !is LaunchDiversionTrackContext) return false
     // Map equality is by contents, so two instances holding equal key/value pairs are equal even
     // if they were built separately.
     if (this.params != obj.params) return false
     return true
    }
    override fun hashCode(): Int {
    if (Companion.changeQuickRedirect != null) {
    val proxy = PatchProxy.a(this, Companion.changeQuickRedirect, false, 12684)
    if (proxy.a) {
    return proxy.g
    }
    }
    // The hash is the map's content hash, or 0 when params is null; an empty map also hashes to 0,
    // though equals still tells it apart from null.
    var result = (this.params?.hashCode() ?: 0)
     return result
    }
    companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null
}
