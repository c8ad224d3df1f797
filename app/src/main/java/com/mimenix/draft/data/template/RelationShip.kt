/*
 * Serializable relation whose ids are read from and written to the JSON key "id_to_id", with a
 * mutable type string.
 */
package com.mimenix.draft.data.template

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RelationShip(
    @SerialName("id_to_id")
    val idPair: List<String> = arrayListOf(),
    var type: String = ""
) : TemplateData() {
    /**
     * True only if the segment id is listed and there are exactly two ids, e.g. ["a","b"] with "a"
     * is true.
     */
    fun isRelatedEffective(segmentId: String): Boolean {
        return idPair.contains(segmentId) && idPair.size == 2
    }
}
