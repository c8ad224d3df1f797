/*
 * Holds a role that Gson fills from the JSON keys Gender, RoleID and RoleType; a key that is
 * absent leaves its field null.
 */
package com.bytedance.ralmedor.protocol.model.generate.video.common.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Role(
    /**
     * 性别 类型: number
     */
    @SerializedName("Gender")
    val gender: Int? = null,
    /**
     * 角色id 类型: string
     */
    @SerializedName("RoleID")
    val roleID: String? = null,
    /**
     * 角色类型 类型: string
     */
    @SerializedName("RoleType")
    val roleType: String? = null
) : Serializable {
    /**
     * Returns only the class name, so no field values appear in string output.
     */
    override fun toString(): String = javaClass.name
}
