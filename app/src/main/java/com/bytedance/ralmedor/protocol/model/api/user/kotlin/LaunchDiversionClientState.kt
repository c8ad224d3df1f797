/*
 * Holds client launch state: a first-launch flag and a map of named boolean flags, both bound to
 * snake_case JSON keys through Gson annotations and carried by a Java-serializable class. Each of
 * toString, equals and hashCode checks the companion's changeQuickRedirect first. When it is set,
 * the method calls PatchProxy.a and returns that value if the result's a flag is true, so the
 * local logic runs only otherwise.
 */
package com.bytedance.ralmedor.protocol.model.api.user.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LaunchDiversionClientState(@SerializedName("is_first_launch")
                                      val isFirstLaunch: Boolean? = null,
                                      @SerializedName("extra_state_flags")
                                      val extraStateFlags: Map<String, Boolean>? = null): Serializable {

    // Only the class name is reported, not the field values.
    override fun toString(): String {
    if (Companion.changeQuickRedirect != null) {
    val proxy = PatchProxy.a(this, Companion.changeQuickRedirect, false, 12669)
    if (proxy.a) {
    return proxy.b as String
    }
    }
     return this.javaClass.name
    }
    override fun equals(obj: Any?): Boolean {
    if (Companion.changeQuickRedirect != null) {
    val proxy = PatchProxy.a(obj, this, Companion.changeQuickRedirect, false, 12667)
    if (proxy.a) {
    return proxy.e
    }
    }
     if (this === obj) return true
     if (obj !is LaunchDiversionClientState) return false
     // Nullable values compare with ==, so two nulls match, and the maps match when they hold
     // equal key/flag pairs.
     if (this.isFirstLaunch != obj.isFirstLaunch) return false
     if (this.extraStateFlags != obj.extraStateFlags) return false
     return true
    }
    override fun hashCode(): Int {
    if (Companion.changeQuickRedirect != null) {
    val proxy = PatchProxy.a(this, Companion.changeQuickRedirect, false, 12665)
    if (proxy.a) {
    return proxy.g
    }
    }
    // Nulls count as 0; for example, isFirstLaunch = true with no map gives 1231, then 31 * 1231 +
    // 0 = 38161.
    var result = (this.isFirstLaunch?.hashCode() ?: 0)
     result = 31 * result + (this.extraStateFlags?.hashCode() ?: 0)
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
