/*
 * Abstract base for serializable template materials: subclasses supply type, id, copyWithId and
 * checkValid, and copy and clone both go through copyWithId and carry platform over to the new
 * object.
 */
package com.mimenix.draft.data.template.material

import com.mimenix.draft.data.template.TemplateData
import com.mimenix.draft.data.template.track.Segment
import com.mimenix.log.BLog
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
abstract class Material : TemplateData() {

    abstract val type: String

    abstract val id: String

    @SerialName("platform")
    open var platform: String = "all"

    /**
     * Computed from Segment.getMaterialTag on every read rather than stored.
     */
    val segmentType: String
        get() = Segment.getMaterialTag(this)

    /**
     * Copy with the same id.
     */
    fun copy(): Material {
        return copyWithId(id).apply { platform = this@Material.platform ?: "all" }
    }

    /**
     * Copy data object with a new id.
     */
    fun clone(newId: String): Material {
        return copyWithId(newId).apply { platform = this@Material.platform ?: "all" }
    }

    internal abstract fun copyWithId(newId: String): Material

    /**
     * Check if is valid.
     */
    abstract fun checkValid(): Boolean

    /**
     * On failure, logs the concrete class name and the object's string form before returning
     * false.
     */
    fun isValid(): Boolean =
        if (checkValid()) {
            true
        } else {
            BLog.e("Material", "${javaClass.simpleName} is not valid: data is: $this")
            false
        }
}
