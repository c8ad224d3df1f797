/*
 * Holds a subtitle template's text boxes, which Gson reads from the TextBoxList key as untyped
 * elements.
 */
package com.bytedance.ralmedor.protocol.model.business.material.material_platform.kotlin

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SubtitleTemplateInfo(
    @SerializedName("TextBoxList") val textBoxList: List<Any>? = null
) : Serializable {
    /**
     * Returns only the class name, so the list contents never appear in the string.
     */
    override fun toString(): String = javaClass.name
}
