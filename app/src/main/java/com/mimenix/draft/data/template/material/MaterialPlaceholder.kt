/*
 * Serializable placeholder material, valid only when its id is non-blank; copying it with a new id
 * also carries over its extension bundle.
 */
package com.mimenix.draft.data.template.material

import android.os.Bundle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MaterialPlaceholder(
    override val id: String = "",
    override val type: String = "adjust",
    var name: String = "",
    @SerialName("check_flag")
    val checkFlag: Int = 255
) : Material() {

    override fun checkValid(): Boolean {
        return id.isNotBlank()
    }

    override fun copyWithId(newId: String): Material {
        return this.copy(id = newId).also {
            // copy() only transfers constructor properties, so the extension bundle's entries are
            // added from a clone of this one.
            it.extensionBundle.putAll(extensionBundle.clone() as Bundle)
        }
    }
}
