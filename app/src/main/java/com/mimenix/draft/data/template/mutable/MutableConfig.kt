/*
 * Holds a serializable template config made of an alignment mode string and a list of materials,
 * and can clone it so the copy gets its own list.
 */
package com.mimenix.draft.data.template.mutable

import com.mimenix.draft.data.template.TemplateData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MutableConfig(
    @SerialName("align_mode")
    var alignMode: String = "align_canvas",
    @SerialName("mutable_materials")
    var mutableMaterials: MutableList<MutableMaterial> = mutableListOf()
) : TemplateData() {

    // Copies the config along with a copy of every material in it.
    fun clone(): MutableConfig {
        // The data class copy() alone would share the same list object, so a new ArrayList is
        // built and changes to the clone's list leave the original untouched.
        return copy(mutableMaterials = ArrayList<MutableMaterial>().apply {
            mutableMaterials.forEach { add(it.copy()) }
        })
    }
}
