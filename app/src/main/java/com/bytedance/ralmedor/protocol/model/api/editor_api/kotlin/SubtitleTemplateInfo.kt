/*
 * Holds a text box list from key text_box_list; Gson parses its Any-typed elements into generic
 * maps or primitives.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SubtitleTemplateInfo(
    @SerializedName("text_box_list")
    val textBoxList: List<Any?>? = null,
): Serializable {

    override fun toString(): String = javaClass.name
}
