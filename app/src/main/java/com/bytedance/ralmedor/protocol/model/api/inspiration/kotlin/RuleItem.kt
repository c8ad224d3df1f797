/*
 * Describes one rule as an ID, a type and a Long value, with Gson names for each field, and Java
 * serialization support. toString, equals and hashCode each check the static changeQuickRedirect
 * first. When it is set and the PatchProxy.a result has a true a flag, they return that result's
 * value. Otherwise they run local code: toString returns just the class name, and equals and
 * hashCode agree because they read the same three fields in the same order.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RuleItem(
    @SerializedName("rule_id") val ruleId: String? = null,
    @SerializedName("rule_type") val ruleType: String? = null,
    @SerializedName("rule_value") val ruleValue: Long? = null
) : Serializable {
    companion object {
        // Set by the hotfix framework when a patch replaces methods of this class.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Transient keeps this out of Java serialization and Gson output. Volatile publishes writes
     * across threads.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    constructor() : this(null, null, null)

    final override fun toString() : String {
            val patch = changeQuickRedirect
            val result: PatchProxyResult? = if (patch != null) PatchProxy.a(this, patch, false, 12118) else null
            return if (result != null && result.a) {
                result.b as String
            } else {
                javaClass.name
            }
    }

    /**
     * ruleValue is a boxed Long, so != compares by value through equals, and two nulls count as
     * equal.
     */
    final override fun equals(other: Any?) : Boolean {
        val patch = changeQuickRedirect
        if (patch != null) {
            val result: PatchProxyResult = PatchProxy.a(other, this, patch, false, 12116)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true
        if (other !is RuleItem) return false
        if (ruleId != other.ruleId) return false
        if (ruleType != other.ruleType) return false
        if (ruleValue != other.ruleValue) return false
        return true
    }

    final override fun hashCode() : Int {
        val patch = changeQuickRedirect
        val patchResult: PatchProxyResult? = if (patch != null) PatchProxy.a(this, patch, false, 12115) else null
        return if (patchResult != null && patchResult.a) {
            patchResult.g
        } else {
            // For example, ruleId "a", a null ruleType and ruleValue 1 give (97 * 31 + 0) * 31 + 1
            // = 93218, since Long 1 hashes to 1.
            var result = ruleId?.hashCode() ?: 0
            result = 31 * result + (ruleType?.hashCode() ?: 0)
            result = 31 * result + (ruleValue?.hashCode() ?: 0)
            result
        }
    }
}
