/*
 * Holds one material resource entry that kotlinx.serialization reads and writes. Keys missing from
 * the input fall back to empty strings or zero.
 */
package com.mimenix.draft.data.template.material

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MaterialResource (
    /**
     * 面板名称
     */
    val panel: String = "",

    /**
     * 资源ID字段
     */
    @SerialName("resource_id")
    val resourceId: String = "",

    /**
     * 资源路径
     */
    var path: String = "",

    /**
     * 资源来源平台
     */
    @SerialName("source_platform")
    var sourcePlatform: Int = 0
) {

    /**
     * Two entries are equal only when all four fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaterialResource) return false

        if (panel != other.panel) return false
        if (resourceId != other.resourceId) return false
        if (path != other.path) return false
        if (sourcePlatform != other.sourcePlatform) return false

        return true
    }

    /**
     * Folds the field hashes with multiplier 31 in declaration order. Because path and
     * sourcePlatform are var, changing them changes the hash while the object is a hash key.
     */
    override fun hashCode(): Int {
        var result = panel.hashCode()
        result = 31 * result + resourceId.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + sourcePlatform
        return result
    }

    /**
     * Prints fields under their Kotlin names, not their serial names.
     */
    override fun toString(): String {
        return "MaterialResource(panel=$panel, resourceId=$resourceId, path=$path, sourcePlatform=$sourcePlatform)"
    }
}
