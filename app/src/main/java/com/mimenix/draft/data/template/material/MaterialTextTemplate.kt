/*
 * Models a serializable text template material that maps camelCase properties to snake_case keys,
 * copies itself with its own nested lists, and counts as valid only while its file path exists.
 */
package com.mimenix.draft.data.template.material

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON lacking any key still decodes.
 */
@Serializable
data class MaterialTextTemplate(
    override val id: String = "",
    override val type: String = "text_template",
    var path: String = "",
    @SerialName("resource_id") var resourceId: String  = "",
    var name: String = "",
    @SerialName("category_id") var categoryId: String  = "",
    @SerialName("category_name") var categoryName: String  = "",
    val resources: List<MaterialResource>  = ArrayList(),
    @SerialName("effect_id") var effectId: String ?= null,
    @SerialName("source_platform") var sourcePlatform: Int = 0,
    @SerialName("formula_id") var formulaId: String  = "",
    @SerialName("check_flag") val checkFlag: Int = 255,
    @SerialName("text_info_resources") val textInfoResources: List<TextInfoResource> = ArrayList()
) : Material() {

    // Copies under a new id, with fresh copies of the nested resources.
    override fun copyWithId(newId: String): Material {
        // A plain copy() would share both lists; mapping each element's copy() gives the new
        // material its own lists and element objects.
        return copy(id = newId, resources = resources.map { it.copy() }, textInfoResources = textInfoResources.map { it.copy() })
    }

    override fun checkValid(): Boolean {
        // Validity depends solely on a file existing at path; no other field is checked.
        return PolarisFileWrapper(path).exists()
    }
}
