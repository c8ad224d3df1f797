/*
 * Holds a page of inspiration activities that Gson decodes from the keys total and activity_list,
 * and it can be Java-serialized. Equality and hashing cover both fields, while toString prints
 * only the class name.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InspirationActivityResponseData(
    /** 活动总数 */
    @SerializedName("total")
    val total: Long? = null,
    /** 活动 */
    @SerializedName("activity_list")
    val activityList: List<InspirationActivity>? = null
) : Serializable {

    /**
     * 重写toString方法，请勿删除
     */
    override fun toString(): String {
        // Returns only the fully qualified class name, so logs show neither the count nor the list
        // contents.
        return this.javaClass.name
    }

    /**
     * 重写equals方法，请勿删除
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InspirationActivityResponseData) return false
        if (total != other.total) return false
        if (activityList != other.activityList) return false
        return true
    }

    /**
     * 重写hashCode方法，请勿删除
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (total?.hashCode() ?: 0)
        result = 31 * result + (activityList?.hashCode() ?: 0)
        return result
    }

}
