/*
 * Describes whether tool approval is enabled and under which conditions, as a Gson-mapped payload
 * whose fields may all be null. Only the two constructor fields take part in equality. The two
 * flags declared in the body are mutable vars. As in the condition types, each override calls
 * PatchProxy.dispatch first when changeQuickRedirect is set, and uses that result only when it is
 * supported.
 */
package com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ToolApproveSetting(
    @SerializedName("enabled")
    val enabled: Boolean? = null,
    @SerializedName("conditions")
    val conditions: List<ToolApproveCondition>? = null
) : Serializable {
    /**
     * Declared outside the constructor, so copy and componentN leave it out, and the equals and
     * hashCode below do not compare it either; two settings that differ only in these two flags
     * are equal.
     */
    @SerializedName("ref_video_approve_enabled")
    var refVideoApproveEnabled: Boolean? = null
    @SerializedName("model_switch_approve_enabled")
    var modelSwitchApproveEnabled: Boolean? = null

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val quickRedirectResult =
                PatchProxy.dispatch(this, changeQuickRedirect, false, 14341)
            if (quickRedirectResult.isSupported) {
                return quickRedirectResult.result as String
            }
        }
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val quickRedirectResult = PatchProxy.dispatch(
                other,
                this,
                changeQuickRedirect,
                false,
                14340
            )
            if (quickRedirectResult.isSupported) {
                return quickRedirectResult.booleanResult
            }
        }
        if (this === other) return true

        if (other !is ToolApproveSetting) return false

        if (enabled != other.enabled) return false
        // List equality compares element by element, so it relies on ToolApproveCondition.equals,
        // and a null list never equals an empty one.
        if (conditions != other.conditions) return false

        return true
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val quickRedirectResult =
                PatchProxy.dispatch(this, changeQuickRedirect, false, 14339)
            if (quickRedirectResult.isSupported) {
                return quickRedirectResult.intResult
            }
        }
        var result = enabled?.hashCode() ?: 0
        result = 31 * result + (conditions?.hashCode() ?: 0)
        return result
    }

}
