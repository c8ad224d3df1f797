/*
 * Gson-mapped error pair of a numeric code and a message, nested by models such as FaceParseSeg.
 */
package com.bytedance.ralmedor.protocol.model.business.material.material_task.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FailReason (
    @SerializedName("code") val code: Long? = null,
    @SerializedName("msg") val msg: String? = null
): Serializable {
    override fun toString(): String = javaClass.name
}
