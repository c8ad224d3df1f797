/*
 * Holds one timed text span, with start and end times and optional styling, position, material,
 * animation and segment data, mapped from snake_case JSON keys through Gson. Words are nested
 * Sentence objects, so a sentence and its words share one shape, and word and emoji lists are
 * exposed through non-null accessors over nullable backing fields.
 */
package com.mimenix.operation.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Sentence(
    var text: String = "",
    @SerializedName("start_time")
    var startTime: Long,
    @SerializedName("end_time")
    var endTime: Long,
    @SerializedName("type")
    val type: String?,
    @SerializedName("words")
    var _words: MutableList<Sentence>? = mutableListOf(),
    var tag: String? = null,
    @SerializedName("scale")
    var scale: Float? = null,
    @SerializedName("position")
    var position: Position? = null,
    @SerializedName("material_id")
    var materialId: String? = null,
    @SerializedName("animation_id")
    var animationId: String? = null,
    @SerializedName("attribute")
    var attribute: Attribute? = null,
    @SerializedName("segment_id")
    val segmentId: String? = null,
    @SerializedName("emojis")
    var _emojis: MutableList<Emoji>? = mutableListOf()
) : Serializable {
    /**
     * When _words is null the getter returns a new, unstored empty list, so changes to it only
     * persist after assigning a list through the setter.
     */
    var words: MutableList<Sentence>
        get() = _words ?: mutableListOf()
        set(value) {
            _words = value
        }
    var emojis: MutableList<Emoji>
        get() = _emojis ?: mutableListOf()
        set(value) {
            _emojis = value
        }

    companion object {}

    override fun toString(): String {
        // Prints the nested words recursively through their own toString.
        return "[text:$text,time:$startTime-$endTime],tag:$tag words:$words"
    }
}
