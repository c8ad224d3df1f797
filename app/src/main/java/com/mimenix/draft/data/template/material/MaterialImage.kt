/*
 * Models an image material serialized under fixed JSON keys, with a validity check and a copy that
 * changes only the id.
 */
package com.mimenix.draft.data.template.material

import android.os.Bundle
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MaterialImage(
    override var id: String = "",
    @SerialName("type")
    override val type: String = "image",
    @SerialName("path")
    var path: String = "",
    @SerialName("width")
    val width: Int = 0,
    @SerialName("height")
    val height: Int = 0,
    @SerialName("initial_scale")
    val initialScale: Float = 1f,
    @SerialName("source_platform")
    var sourcePlatform: Int = 0,
    @SerialName("check_flag")
    val checkFlag: Int = 255
) : Material() {
    companion object {
        fun isValid(materialImage: MaterialImage): Boolean {
            // A default-built instance fails this check because its id is blank and its width and
            // height are 0; the file at path must also exist.
            return materialImage.id.isNotBlank() && materialImage.type == "image"
                    && PolarisFileWrapper(materialImage.path).exists() && materialImage.width > 0 && materialImage.height > 0
        }
    }

    override fun checkValid(): Boolean {
        return isValid(this)
    }

    override fun copyWithId(newId: String): Material {
        val res = this.copy(id = newId)
        // Data-class copy() only carries constructor properties, so extensionBundle is filled here
        // from a clone of the source's bundle.
        res.extensionBundle.putAll(this.extensionBundle.clone() as Bundle)
        return res
    }
}
