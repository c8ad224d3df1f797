/*
 * Gson-mapped record with a string id, two Long values read from create_at and modify_at, and an
 * AssetOption. toString gives just the class name.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Canvas(
    @SerializedName("id")
        val id: String? = null,
    @SerializedName("create_at")
        val createAt: Long? = null,
    @SerializedName("modify_at")
        val modifyAt: Long? = null,
    @SerializedName("asset_option")
        val assetOption: AssetOption? = null
) : Serializable {
    override fun toString(): String {
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Canvas) return false

        if (id != other.id) return false
        if (createAt != other.createAt) return false
        if (modifyAt != other.modifyAt) return false
        if (assetOption != other.assetOption) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order with 31 as the multiplier: with id null, createAt
        // 5 and the rest null, the result goes 5, then 155, then 4805.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (createAt?.hashCode() ?: 0)
        result = 31 * result + (modifyAt?.hashCode() ?: 0)
        result = 31 * result + (assetOption?.hashCode() ?: 0)
        return result
    }
}
