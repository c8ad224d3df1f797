/*
 * Holds a Gson-mapped badge: id, name, a nested BadgeMaterial, four Long time bounds, a RuleItem
 * list and a notified flag. equals and hashCode cover all nine fields, so the nested material and
 * the rule list take part through their own equals and hashCode. As in the sibling models, the
 * three overrides defer to PatchProxy whenever changeQuickRedirect is set and the result's a flag
 * is true.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The four Long time values are stored exactly as parsed; nothing here checks that a start comes
 * before its end or converts units.
 */
data class BadgeItem(
    @SerializedName("badge_id") val badgeId: String? = null,
    @SerializedName("badge_name") val badgeName: String? = null,
    @SerializedName("badge_material") val badgeMaterial: BadgeMaterial? = null,
    @SerializedName("award_start_time") val awardStartTime: Long? = null,
    @SerializedName("award_end_time") val awardEndTime: Long? = null,
    @SerializedName("display_start_time") val displayStartTime: Long? = null,
    @SerializedName("display_end_time") val displayEndTime: Long? = null,
    @SerializedName("rule_list") val ruleList: List<RuleItem>? = null,
    @SerializedName("is_notified") val isNotified: Boolean? = null) : Serializable {
    /**
     * Excluded from equals, hashCode and serialization, so it can change without altering badge
     * identity.
     */
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null
    companion object {
        /**
         * One static slot for all BadgeItem instances; while it is null, no PatchProxy call is
         * made.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun toString(): String {
        val str: String
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this,
                changeQuickRedirect, false, 11271)
            // A true a flag makes the proxied b value the result; otherwise the class name is
            // built below.
            if (patchProxyResult.a) {
                str = patchProxyResult.b as String
                return str
            }
        }
        // Only the class name is returned, so the badge fields are not visible in this string.
        val javaClass = this.javaClass
        str = javaClass.name
        return str
    }
    override fun equals(other: Any?): Boolean {
        val booleanValue: Boolean
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                other,
                this,
                changeQuickRedirect,
                false,
                11270
            )
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        // ruleList is compared with List.equals, so the elements must match in order. An empty
        // list differs from a null one here.
        if (this === other) {
            booleanValue = true
        } else if (other !is BadgeItem) {
            booleanValue = false
        } else if (this.badgeId != other.badgeId) {
            booleanValue = false
        } else if (this.badgeName != other.badgeName) {
            booleanValue = false
        } else if (this.badgeMaterial != other.badgeMaterial) {
            booleanValue = false
        } else if (this.awardStartTime != other.awardStartTime) {
            booleanValue = false
        } else if (this.awardEndTime != other.awardEndTime) {
            booleanValue = false
        } else if (this.displayStartTime != other.displayStartTime) {
            booleanValue = false
        } else if (this.displayEndTime != other.displayEndTime) {
            booleanValue = false
        } else if (this.ruleList != other.ruleList) {
            booleanValue = false
        } else if (this.isNotified != other.isNotified) {
            booleanValue = false
        } else {
            booleanValue = true
        }
        return booleanValue
    }
    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val proxyResult = PatchProxy.a(this,
                changeQuickRedirect, false, 11269)
            if (proxyResult.a) {
                return proxyResult.g
            }
        }
        // Nulls count as 0, each later field adds one more multiply by 31, and overflow wraps.
        // With only ruleList = emptyList() (hash 1), the result is 1*31 = 31; with only isNotified
        // = false, it is 1237.
        return ((((((((badgeId?.hashCode() ?: 0) * 31 + (badgeName?.hashCode() ?: 0)) * 31 + (badgeMaterial?.hashCode()
            ?: 0)) * 31 + (awardStartTime?.hashCode() ?: 0)) * 31 + (awardEndTime?.hashCode()
            ?: 0)) * 31 + (displayStartTime?.hashCode() ?: 0)) * 31 + (displayEndTime?.hashCode()
            ?: 0)) * 31 + (ruleList?.hashCode() ?: 0)) * 31 + (isNotified?.hashCode() ?: 0)
    }
}
