/*
 * Holds an accent that Gson fills from AccentName, AccentNumber and AccentID; a key that is absent
 * stays null, and the number is read as a Long.
 */
package com.bytedance.ralmedor.protocol.model.generate.video.timbre.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AccentInfo(
    /**
     * 口音名称 类型: string
     */
    @SerializedName("AccentName")
    val accentName: String? = null,
    /**
     * 编号 类型: number
     */
    @SerializedName("AccentNumber")
    val accentNumber: Long? = null,
    /**
     * 口音ID 类型: string
     */
    @SerializedName("AccentID")
    val accentID: String? = null
) : Serializable {
    /**
     * Replaces the data class default, so string output shows the class name and none of the
     * fields.
     */
    override fun toString(): String = javaClass.name
}
