/*
 * Gson-mapped result holding an inner URL, untyped bounding boxes and an optional nested
 * FailReason, with every field defaulting to null.
 */
package com.bytedance.ralmedor.protocol.model.business.material.material_task.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FaceParseSeg (
    @SerializedName("inner_url") val innerURL: String? = null,
    @SerializedName("bboxes") val bBoxes: List<Any>? = null,
    @SerializedName("fail_reason") val failReason: FailReason? = null
) : Serializable {
    override fun toString(): String = javaClass.name
}
