/*
 * Wraps a ToolApproveSetting under the "tool_approve_setting" JSON key. Equality and hash depend
 * only on that field, so they rely on ToolApproveSetting's own equals and hashCode.
 */
package com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NestAgentSetting(
    @SerializedName("tool_approve_setting")
    val toolApproveSetting: ToolApproveSetting? = null
) : Serializable {
    override fun toString(): String {
        // Prints only the class name, not the nested setting.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NestAgentSetting) return false
        if (toolApproveSetting != other.toolApproveSetting) return false
        return true
    }

    override fun hashCode(): Int {
        return toolApproveSetting?.hashCode() ?: 0
    }
}
