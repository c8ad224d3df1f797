/*
 * Groups the relation, permission and dimension parts of a remake payload. Gson fills each part
 * from its JSON key and leaves it null when the key is absent.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RemakeInfo(
    // 源视频的作者与原始视频的信息
    @SerializedName("relation")
    val relation: RemakeRelationInfo? = null,
    @SerializedName("permission")
    val permission: RemakePermissionInfo? = null,
    @SerializedName("dimensions")
    val dimensions: RemakeDimensionInfo? = null
) : Serializable {
    /**
     * Returns just the class name, so the nested parts are not printed.
     */
    override fun toString(): String = javaClass.name
}
