/*
 * Describes a request cooldown read from JSON through cooldown_seconds, next_request_after and
 * reason, each of them nullable. Each overridden method returns PatchProxy.a's value when
 * changeQuickRedirect is set and the result's a flag is true, and computes its result from the
 * fields otherwise.
 */
package com.bytedance.ralmedor.protocol.model.api.user.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LaunchDiversionRequestCooldown(@SerializedName("cooldown_seconds")
                                          val cooldownSeconds: Int? = null,
                                          @SerializedName("next_request_after")
                                          val nextRequestAfter: Long? = null,
                                          @SerializedName("reason")
                                          val reason: String? = null): Serializable {

    // Only the class name is reported, not the field values.
    override fun toString(): String {
    if (Companion.changeQuickRedirect != null) {
    val proxy = PatchProxy.a(this, Companion.changeQuickRedirect, false, 12680)
    if (proxy.a) {
    return proxy.b as String
    }
    }
     return this.javaClass.name
    }
    override fun equals(obj: Any?): Boolean {
    if (Companion.changeQuickRedirect != null) {
    val proxy = PatchProxy.a(obj, this, Companion.changeQuickRedirect, false, 12679)
    if (proxy.a) {
    return proxy.e
    }
    }
     if (this === obj) return true
     if (obj !is LaunchDiversionRequestCooldown) return false
     // Boxed Int and Long values compare by value, not identity, because Kotlin's != on them calls
     // equals.
     if (this.cooldownSeconds != obj.cooldownSeconds) return false
     if (this.nextRequestAfter != obj.nextRequestAfter) return false
     if (this.reason != obj.reason) return false
     return true
    }
    override fun hashCode(): Int {
    if (Companion.changeQuickRedirect != null) {
    val proxy = PatchProxy.a(this, Companion.changeQuickRedirect, false, 12678)
    if (proxy.a) {
    return proxy.g
    }
    }
    // An Int hashes to itself and a Long to (value xor (value ushr 32)); for example,
    // cooldownSeconds = 60 with the rest null gives 60, then 1860, then 57660.
    var result = (this.cooldownSeconds?.hashCode() ?: 0)
     result = 31 * result + (this.nextRequestAfter?.hashCode() ?: 0)
     result = 31 * result + (this.reason?.hashCode() ?: 0)
     return result
    }
    companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    /**
     * Transient, so it is left out when the object is Java-serialized.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null
}
