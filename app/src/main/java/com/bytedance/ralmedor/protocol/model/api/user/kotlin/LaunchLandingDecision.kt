/*
 * Holds one launch landing decision that Gson reads from JSON keys named in @SerializedName. Every
 * field is nullable and defaults to null, so keys missing from the payload stay null. When the
 * shared changeQuickRedirect is set, toString, equals and hashCode first pass the call to
 * PatchProxy and return its answer only if that result's a flag is true; otherwise their own
 * bodies run.
 */
package com.bytedance.ralmedor.protocol.model.api.user.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LaunchLandingDecision(

    @SerializedName("decision_id")
    val decisionID: String? = null,

    @SerializedName("rule_id")
    val ruleID: String? = null,

    @SerializedName("target_tab")
    val targetTab: Int? = null,

    @SerializedName("schema")
    val schema: String? = null,

    @SerializedName("expire_at")
    val expireAt: Long? = null,

    @SerializedName("track_context")
    val trackContext: LaunchDiversionTrackContext? = null,

    @SerializedName("start_at")
    val startAt: Long? = null
) : Serializable {

    companion object {
        /**
         * Shared by all instances; while null, every overridden method below skips PatchProxy and
         * runs its own logic.
         */
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Transient, so Java serialization and Gson skip it, and neither equals nor hashCode reads it.
     */
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null


    override fun toString(): String {
        // Copied to a local so the null check and the PatchProxy call both use the same value.
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val result: PatchProxyResult =
                PatchProxy.a(this, quickRedirect, false, 12693)
            if (result.a) {
                return result.b as String
            }
        }
        // Returns only the class name, so no field values appear in the string.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val result: PatchProxyResult =
                PatchProxy.a(other, this, quickRedirect, false, 12690)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is LaunchLandingDecision) {
            return false
        }
        // Fields are compared in declared order and the first mismatch returns false; two nulls
        // count as equal.
        if (decisionID != other.decisionID) {
            return false
        }
        if (ruleID != other.ruleID) {
            return false
        }
        if (targetTab != other.targetTab) {
            return false
        }
        if (schema != other.schema) {
            return false
        }
        if (expireAt != other.expireAt) {
            return false
        }
        if (trackContext != other.trackContext) {
            return false
        }
        if (startAt != other.startAt) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val result: PatchProxyResult =
                PatchProxy.a(this, quickRedirect, false, 12689)
            if (result.a) {
                return result.g
            }
        }
        // Uses the same fields as equals, so equal objects hash alike. Each step adds a field's
        // hash, using 0 for null, then multiplies by 31, wrapping on Int overflow. With only
        // targetTab = 1: 31, 961, 29791, 923521, then startAt adds 0, giving 923521.
        var v: Int = (if (decisionID == null) 0 else decisionID.hashCode()) * 31
        v = (v + (if (ruleID == null) 0 else ruleID.hashCode())) * 31
        v = (v + (if (targetTab == null) 0 else targetTab.hashCode())) * 31
        v = (v + (if (schema == null) 0 else schema.hashCode())) * 31
        v = (v + (if (expireAt == null) 0 else expireAt.hashCode())) * 31
        v = (v + (if (trackContext == null) 0 else trackContext.hashCode())) * 31
        v = v + (if (startAt == null) 0 else startAt.hashCode())
        return v
    }
}
