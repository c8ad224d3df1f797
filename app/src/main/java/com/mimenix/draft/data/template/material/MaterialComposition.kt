package com.mimenix.draft.data.template.material

import android.os.Bundle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A nested draft placed on the timeline as one material (Materials.drafts).
 */
@Serializable
data class MaterialComposition(
    @SerialName("id")
    override var id: String = "",
    @SerialName("type")
    override val type: String = "composition"
) : Material() {
    override fun checkValid(): Boolean {
        return id.isNotBlank()
    }

    override fun copyWithId(newId: String): Material {
        return copy(id = newId).also {
            it.extensionBundle.putAll(extensionBundle.clone() as Bundle)
        }
    }
}
