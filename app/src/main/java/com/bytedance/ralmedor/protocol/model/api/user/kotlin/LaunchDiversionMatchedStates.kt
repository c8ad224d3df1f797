/*
 * Records which launch conditions matched: first launch, is_new_user_attribution_hit,
 * is_did_audience_hit, and named extra flags. All of them are nullable and bound to snake_case
 * JSON keys via Gson annotations. Its toString, equals and hashCode defer to PatchProxy.a whenever
 * changeQuickRedirect is non-null and the returned result's a flag is set; otherwise they work
 * from the fields.
 */
package com.bytedance.ralmedor.protocol.model.api.user.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LaunchDiversionMatchedStates(@SerializedName("is_first_launch")
                                        val isFirstLaunch: Boolean? = null,
                                        @SerializedName("is_new_user_attribution_hit")
                                        val isNewUserAttributionHit: Boolean? = null,
                                        @SerializedName("is_did_audience_hit")
                                        val isDidAudienceHit: Boolean? = null,
                                        @SerializedName("extra_state_flags")
                                        val extraStateFlags: Map<String, Boolean>? = null): Serializable {

    // Only the class name is reported, not the field values.
    override fun toString(): String {
    if (Companion.changeQuickRedirect != null) {
    val proxy = PatchProxy.a(this, Companion.changeQuickRedirect, false, 12675)
    if (proxy.a) {
    return proxy.b as String
    }
    }
     return this.javaClass.name
    }
    override fun equals(obj: Any?): Boolean {
    if (Companion.changeQuickRedirect != null) {
    val proxy = PatchProxy.a(obj, this, Companion.changeQuickRedirect, false, 12673)
    if (proxy.a) {
    return proxy.e
    }
    }
     // Fields are checked in declaration order and the first mismatch returns false; a null field
     // equals only another null.
     if (this === obj) return true
     if (obj !is LaunchDiversionMatchedStates) return false
     if (this.isFirstLaunch != obj.isFirstLaunch) return false
     if (this.isNewUserAttributionHit != obj.isNewUserAttributionHit) return false
     if (this.isDidAudienceHit != obj.isDidAudienceHit) return false
     if (this.extraStateFlags != obj.extraStateFlags) return false
     return true
    }
    override fun hashCode(): Int {
    if (Companion.changeQuickRedirect != null) {
    val proxy = PatchProxy.a(this, Companion.changeQuickRedirect, false, 12672)
    if (proxy.a) {
    return proxy.g
    }
    }
    // Folds the four fields as result = 31 * result + h, with nulls as 0, in Int arithmetic that
    // wraps on overflow; for example, with only isFirstLaunch = false the steps give 1237, 38347,
    // 1188757 and 36851467.
    var result = (this.isFirstLaunch?.hashCode() ?: 0)
     result = 31 * result + (this.isNewUserAttributionHit?.hashCode() ?: 0)
     result = 31 * result + (this.isDidAudienceHit?.hashCode() ?: 0)
     result = 31 * result + (this.extraStateFlags?.hashCode() ?: 0)
     return result
    }
    companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    /**
     * Marked transient, so Java serialization of this object skips it.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null
}
