/*
 * Key naming one object inside a folder by its type and ID. Gson maps the JSON keys, and equality
 * and hashing use both fields together.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AssetFolderItemKey(
    /**
     * 文件夹内对象类型
     */
    @SerializedName("item_type") val itemType: Int? = null,
    /**
     * 业务 ID
     */
    @SerializedName("item_id") val itemID: String? = null,
) : Serializable {
    /**
     * Returns only the class name, so logged keys show no field values.
     */
    override fun toString(): String {
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssetFolderItemKey) return false

        if (itemType != other.itemType) return false
        if (itemID != other.itemID) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so itemType 2 with a null itemID gives 31 * 2 + 0 = 62.
        var result = itemType?.hashCode() ?: 0
        result = 31 * result + (itemID?.hashCode() ?: 0)
        return result
    }
}
