/*
 * Serializable tail leader material with optional text, a validity check, and a copy under a new
 * id that keeps its extension bundle entries.
 */
package com.mimenix.draft.data.template.material

import android.os.Bundle
import kotlinx.serialization.Serializable

/**
 * desc : tail leader material data
 */
@Serializable
data class MaterialTailLeader(override val id: String = "", override val type: String = "tail_leader", var text: String? = null) : Material() {
    companion object {
        fun isValid(item: MaterialTailLeader): Boolean {
            // A default-constructed item fails this check, because its id defaults to blank.
            return item.id.isNotBlank() && item.type == "tail_leader"
        }
    }

    override fun checkValid() = MaterialTailLeader.isValid(this)

    /**
     * copy() passes only constructor properties, so the extension bundle entries are cloned and
     * added to the new instance separately.
     */
    internal override fun copyWithId(newId: String): Material =
        this.copy(id = newId).also { it.extensionBundle.putAll(extensionBundle.clone() as Bundle) }
}
