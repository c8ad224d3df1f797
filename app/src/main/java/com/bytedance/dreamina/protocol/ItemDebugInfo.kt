/*
 * Holds per-item debug values decoded by Gson, all nullable Longs except the operation_tags list
 * of Tag, each left null when its key is absent.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization only succeeds if every Tag in operationTags is serializable too; equality
 * compares all eight properties, the list element by element.
 */
data class ItemDebugInfo(
    @SerializedName("vv")
    val vv: Long? = null,
    @SerializedName("create_time")
	val createTime: Long? = null,
    @SerializedName("review_time")
	val reviewTime: Long? = null,
    @SerializedName("first_show_time")
	val firstShowTime: Long? = null,
    @SerializedName("user_first_show_time")
	val userFirstShowTime: Long? = null,
    @SerializedName("operation_tags")
	val operationTags: List<Tag>? = null,
    @SerializedName("quality_score")
	val qualityScore: Long? = null,
    @SerializedName("status")
	val status: Long? = null
) : Serializable {

    // Only the class name, not the field values.
    override fun toString(): String = javaClass.name
}
