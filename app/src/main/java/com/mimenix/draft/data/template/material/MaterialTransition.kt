/*
 * Defines the transition material that sits in a draft's material list, read from and written to
 * JSON with snake_case keys. A transition counts as valid only when the companion check passes,
 * and checkValid hands that decision to it. copyWithId makes a duplicate under a new id and
 * carries over the extension bundle.
 */
package com.mimenix.draft.data.template.material

import android.os.Bundle
import com.mimenix.infrastructure.json.NullToEmptyStringSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MaterialTransition(override val id: String = "",
                              override val type: String = "transition",
                              var name: String = "",
                              @SerialName("effect_id") var effectId: String = "",
                              var path: String = "",
                              var duration: Long = 0L,
                              @SerialName("is_overlap") val isOverlap: Boolean = false,
                              @SerialName("resource_id")
                              @Serializable(with = NullToEmptyStringSerializer::class)
                              var resourceId: String = "",
                              @SerialName("category_id") var categoryId: String? = "",
                              @SerialName("category_name") var categoryName: String? = "",
                              @SerialName("check_flag") val checkFlag: Int = 255
) : Material() {

    companion object {

        /**
         * Requires a non-blank id and name, a type of exactly "transition" and a duration of zero
         * or more, so a duration of 0 passes but a blank name fails.
         */
        fun isValid(materialTransition: MaterialTransition): Boolean {
            return materialTransition.id.isNotBlank()
                    && materialTransition.type == "transition"
                    && materialTransition.name.isNotBlank()
                    && materialTransition.duration >= 0
        }
    }

    override fun checkValid(): Boolean {
        return isValid(this)
    }

    override fun copyWithId(newId: String): Material {
        // A data class copy only carries constructor properties, so the extension bundle entries
        // must be copied into the new instance separately.
        return copy(id = newId).apply { extensionBundle.putAll(this@MaterialTransition.extensionBundle.clone() as Bundle) }
    }
}
