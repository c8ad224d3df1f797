/*
 * Models a sticker material in a draft template, read from and written to JSON with snake_case
 * keys. Callers check it with checkValid, which delegates to the companion isValid, and duplicate
 * it under a new id with copyWithId, which also carries over extension bundle entries.
 */
package com.mimenix.draft.data.template.material

import android.os.Bundle
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.infrastructure.json.NullToEmptyStringSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing JSON keys decode to blanks, type "sticker" and checkFlag
 * 1.
 */
@Serializable
data class MaterialSticker(
    override val id: String = "",
    override val type: String = "sticker",
    @SerialName("sticker_id")
    var stickerId: String = "",
    var name: String = "",

    /**
     * 本地路径
     */
    var path: String = "",
    @SerialName("icon_url")
    var iconUrl: String? = null,
    // 预览图
    @SerialName("preview_cover_url")
    val previewCoverUrl: String? = null,
    @SerialName("category_name")
    val categoryName: String = "",
    @SerialName("category_id")
    val categoryId: String = "",
    @SerialName("resource_id")
    @Serializable(with = NullToEmptyStringSerializer::class)
    var resourceId: String = "",
    val unicode: String = "",
    @SerialName("source_platform")
    val sourcePlatform: Int = 0,
    @SerialName("formula_id")
    var formulaId: String = "",
    @SerialName("check_flag")
    val checkFlag: Int = 1,
) : Material() {

    override fun checkValid(): Boolean {
        return isValid(this)
    }

    /**
     * The data-class copy keeps every other field; the source extensionBundle is then cloned and
     * its entries put into the copy's bundle.
     */
    override fun copyWithId(newId: String): Material {
        return copy(id = newId, unicode = this.unicode ?: "").also {
            it.extensionBundle.putAll(this.extensionBundle.clone() as Bundle)
        }
    }

    companion object {
        /**
         * The checks short-circuit, so the disk check through PolarisFileWrapper runs only after
         * id, type, stickerId and path pass; a blank path returns false without touching the file
         * system.
         */
        fun isValid(materialSticker: MaterialSticker): Boolean {
            return materialSticker.id.isNotBlank()
                && materialSticker.type == "sticker"
                && materialSticker.stickerId.isNotBlank()
                && materialSticker.path.isNotBlank()
                && PolarisFileWrapper(materialSticker.path).exists()
        }
    }
}
