/*
 * Carries one inspiration's id and its interaction flag, which Gson maps from inspiration_id and
 * action_status. The explicit equals, hashCode and toString replace the ones a data class would
 * otherwise generate.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InspirationInteractionStatusData(
    /** 灵感 id */
    @SerializedName("inspiration_id")
    val inspirationID: String? = null,
    /** 交互状态 */
    @SerializedName("action_status")
    val actionStatus: Boolean? = null
) : Serializable {

    /**
     * 重写toString方法，请勿删除
     */
    override fun toString(): String {
        return this.javaClass.name
    }

    /**
     * 重写equals方法，请勿删除
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InspirationInteractionStatusData) return false
        if (inspirationID != other.inspirationID) return false
        if (actionStatus != other.actionStatus) return false
        return true
    }

    /**
     * 重写hashCode方法，请勿删除
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (inspirationID?.hashCode() ?: 0)
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a null id with status true
        // yields 31*0 + 1231 = 1231.
        result = 31 * result + (actionStatus?.hashCode() ?: 0)
        return result
    }

}
