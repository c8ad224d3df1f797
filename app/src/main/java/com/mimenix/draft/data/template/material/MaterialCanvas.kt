/*
 * Describes a serializable canvas material of a solid color, image or blur kind, which validates
 * itself and can be duplicated under a new id. Validation needs a non-blank id, one of three type
 * keys, a blur value for blur canvases and an existing file for image canvases. The color is
 * declared outside the constructor, so copies must carry it over by hand.
 */
package com.mimenix.draft.data.template.material

import android.os.Bundle
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.infrastructure.json.BlackRGBASerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MaterialCanvas(
    override val id: String = "",
    override val type: String = "",
    val blur: Float? = null,
    var image: String? = null,
    @SerialName("album_image")
    var albumImage: String? = null,
    @SerialName("image_id")
    val imageId: String? = null,
    @SerialName("image_name")
    val imageName: String? = null,
    @SerialName("check_flag")
    val checkFlag: Int = 255
) : Material() {

    companion object {
        private fun isValidKey(key: String): Boolean {
            return key == "canvas_color" ||
                    key == "canvas_image" ||
                    key == "canvas_blur"
        }

        /**
         * The checks short-circuit left to right, so the file lookups run only after the cheaper
         * checks pass.
         */
        fun isValid(materialCanvas: MaterialCanvas): Boolean {
            return materialCanvas.id.isNotBlank() &&
                    isValidKey(materialCanvas.type) &&
                    isBlurValid(materialCanvas.type, materialCanvas.blur) &&
                    isImageValid(materialCanvas.type, materialCanvas.image, materialCanvas.albumImage)
        }

        private fun isBlurValid(type: String, blur: Float?): Boolean {
            // Only "canvas_blur" needs a blur value; every other type passes this check.
            return type != "canvas_blur" || blur != null
        }

        // An image canvas needs either its image or its album image to exist on disk.
        private fun isImageValid(type: String, image: String?, albumImage: String?): Boolean {
            if (type == "canvas_image") {
                if (image.isNullOrBlank() || !PolarisFileWrapper(image).exists()) {
                    if (albumImage.isNullOrBlank() || !PolarisFileWrapper(albumImage).exists()) return false
                }
            }
            return true
        }
    }

    @SerialName("color")
    @Serializable(with = BlackRGBASerializer::class)
    var colorAndroid: Int = 0xFF000000.toInt()

    override fun checkValid(): Boolean = isValid(this)

    override fun copyWithId(newId: String): Material {
        val newMaterial = copy(
            id = newId,
        )
        // copy() transfers only constructor properties, so the color is set here.
        newMaterial.colorAndroid = colorAndroid
        newMaterial.extensionBundle.putAll(extensionBundle.clone() as Bundle)
        return newMaterial
    }
}
