/*
 * Gson-mapped subject data whose JSON keys are PascalCase, unlike the snake_case keys of the
 * sibling models.
 */
package com.bytedance.ralmedor.protocol.model.business.material.material_task.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HumanSubject (
    @SerializedName("NormalizedBBox") val normalizedBBox: List<List<Double>>? = null,
    @SerializedName("SubjectImageList") val subjectImageList: List<Image>? = null,
    @SerializedName("SubjectMaskList") val subjectMaskList: List<Image>? = null
) : Serializable {
    override fun toString(): String = javaClass.name
}
