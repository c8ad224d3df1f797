/*
 * Holds four optional badge asset strings for profile, feed, popup and rule, which Gson maps to
 * the snake_case JSON keys in the annotations and which can also go through Java serialization.
 * The class overrides toString, equals and hashCode with its own bodies. Each override first reads
 * the shared static changeQuickRedirect. When it is set and PatchProxy.a reports a handled result,
 * the override returns that result. Otherwise, equality and hashing both cover all four strings in
 * declaration order.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BadgeMaterial(
    @SerializedName("badge_profile_url_material")
    val badgeProfileUrlMaterial: String? = null,
    @SerializedName("badge_feed_url_material")
    val badgeFeedUrlMaterial: String? = null,
    @SerializedName("badge_popup_url_material")
    val badgePopupUrlMaterial: String? = null,
    @SerializedName("badge_rule_url_material")
    val badgeRuleUrlMaterial: String? = null
) : Serializable {
    /**
     * Marked transient, so Java serialization skips it, and so does Gson by default; only the four
     * constructor values form the saved state.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    companion object {
        /**
         * One static slot shared by every instance; while it stays null, all three overrides run
         * their own bodies.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
            val patchRedirect = changeQuickRedirect
            val supportRedirect = patchRedirect != null
            if (supportRedirect) {
                val patchRedirectResult = PatchProxy.a(this, patchRedirect, false, 11276)
                if (patchRedirectResult.a) {
                    return patchRedirectResult.b as String
                }
            }
    
    // Prints only the class name, so no badge value appears in logs or debug output.
    return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
            val patchRedirect = changeQuickRedirect
            val supportRedirect = patchRedirect != null
            if (supportRedirect) {
                val patchRedirectResult = PatchProxy.a(
    other, this,
    patchRedirect, false, 11275
    )
                if (patchRedirectResult.a) {
                    return patchRedirectResult.e
                }
            }
    
    if (this === other) return true
    if (other !is BadgeMaterial) return false

    if (badgeProfileUrlMaterial != other.badgeProfileUrlMaterial) return false
    if (badgeFeedUrlMaterial != other.badgeFeedUrlMaterial) return false
    if (badgePopupUrlMaterial != other.badgePopupUrlMaterial) return false
    if (badgeRuleUrlMaterial != other.badgeRuleUrlMaterial) return false

    return true
    }

    override fun hashCode(): Int {
            val patchRedirect = changeQuickRedirect
            val supportRedirect = patchRedirect != null
            if (supportRedirect) {
                val patchRedirectResult = PatchProxy.a(this, patchRedirect, false, 11274)
                if (patchRedirectResult.a) {
                    return patchRedirectResult.g
                }
            }
    
    var result = badgeProfileUrlMaterial?.hashCode() ?: 0
    result = 31 * result + (badgeFeedUrlMaterial?.hashCode() ?: 0)
    result = 31 * result + (badgePopupUrlMaterial?.hashCode() ?: 0)
    result = 31 * result + (badgeRuleUrlMaterial?.hashCode() ?: 0)
    return result
    }
}
