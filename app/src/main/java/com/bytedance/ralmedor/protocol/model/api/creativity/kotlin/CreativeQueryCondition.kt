/*
 * Describes which creatives to request: strategy names, a count, a content format and interest
 * keywords, each optional and mapped to its snake_case JSON key.
 */
package com.bytedance.ralmedor.protocol.model.api.creativity.kotlin

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreativeQueryCondition(
    @SerializedName("strategy_names")
    val strategyNames: List<String>? = null,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("content_format")
    val contentFormat: String? = null,
    @SerializedName("interest_keywords")
    val interestKeywords: List<String>? = null
) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Volatile
    @Transient    // 设置transient为true，不被序列化
    @JvmField
    var robustFieldMap: Any? = null

    /**
     * Returns only the class name, so logging an instance never prints its fields.
     */
    override fun toString(): String = javaClass.name
}
