/*
 * Carries the fields for a create-character call: an optional Character object, create_method,
 * idempotent_key, name, visibility, prompt, style_id, image_url, portrait_asset_id and
 * material_asset_id. Gson maps each one through @SerializedName, and each defaults to null when
 * absent. Every override first checks the shared static changeQuickRedirect. When PatchProxy.a's
 * result has its a flag set, that result is used. Otherwise equals compares and hashCode folds the
 * ten properties in declaration order, so the two stay consistent.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.Character
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CharacterCreateV2Request(
    @SerializedName(value = "character")
    val character: Character? = null,
    @SerializedName(value = "create_method")
    val createMethod: String? = null,
    @SerializedName(value = "idempotent_key")
    val idempotentKey: String? = null,
    @SerializedName(value = "name")
    val name: String? = null,
    @SerializedName(value = "visibility")
    val visibility: String? = null,
    @SerializedName(value = "prompt")
    val prompt: String? = null,
    @SerializedName(value = "style_id")
    val styleID: String? = null,
    @SerializedName(value = "image_url")
    val imageURL: String? = null,
    @SerializedName(value = "portrait_asset_id")
    val portraitAssetID: String? = null,
    @SerializedName(value = "material_asset_id")
    val materialAssetID: String? = null
) : Serializable {
    companion object {
        /**
         * Static and null unless assigned. It is read fresh at the top of the init block and of
         * each override.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    /**
     * Transient and volatile: skipped by Java serialization and by Gson's default settings, and
     * writes to it are visible across threads. Neither equals nor hashCode reads it.
     */
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null
    /**
     * Hands all ten constructor values and this to PatchProxy.a in declaration order, after
     * property initialization.
     */
    init {
        val changeQuickRedirect = CharacterCreateV2Request.changeQuickRedirect
            if (changeQuickRedirect == null) null else PatchProxy.a(character, createMethod, idempotentKey, name, visibility, prompt, styleID, imageURL, portraitAssetID, materialAssetID, this, changeQuickRedirect, false, 10292).a
    }
    override fun toString(): String {
        val changeQuickRedirect = CharacterCreateV2Request.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchResult = PatchProxy.a(this, changeQuickRedirect, false, 10293)
            if (patchResult.a) {
                return patchResult.b as String
            }
        }
        // This local name shadows the name property, so the call returns the class name, not the
        // character name field.
        val name = javaClass.name
        return name
    }
    override fun equals(other: Any?): Boolean {
        val changeQuickRedirect = CharacterCreateV2Request.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchResult = PatchProxy.a(other, this, changeQuickRedirect, false, 10291)
            if (patchResult.a) {
                return java.lang.Boolean.valueOf(patchResult.e)
            }
        }
        if (this === other) {
            return true
        }
        if (other !is CharacterCreateV2Request) {
            return false
        }
        val other2 = other as CharacterCreateV2Request
        // character is compared through Character.equals, so its field-by-field rules decide this
        // first check.
        if (character != other2.character) {
            return false
        }
        if (createMethod != other2.createMethod) {
            return false
        }
        // idempotentKey takes part in equality like any other field. Two requests that differ only
        // in it are not equal.
        if (idempotentKey != other2.idempotentKey) {
            return false
        }
        if (name != other2.name) {
            return false
        }
        if (visibility != other2.visibility) {
            return false
        }
        if (prompt != other2.prompt) {
            return false
        }
        if (styleID != other2.styleID) {
            return false
        }
        if (imageURL != other2.imageURL) {
            return false
        }
        if (portraitAssetID != other2.portraitAssetID) {
            return false
        }
        // The final check returns false on a mismatch and true once all ten properties match,
        // including when both sides are all null.
        return if (materialAssetID != other2.materialAssetID) {
            false
        } else true
    }
    override fun hashCode(): Int {
        val changeQuickRedirect = CharacterCreateV2Request.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchResult = PatchProxy.a(this, changeQuickRedirect, false, 10290)
            if (patchResult.a) {
                return patchResult.g
            }
        }
        // The hash starts from character, or 0 if null, and multiplies by 31 before each next
        // property. For a request with only name = "a", the hash is 97 multiplied by 31 six more
        // times, with Int overflow wrapping.
        val result = (character?.hashCode() ?: 0) * 31
        val result2 = (result + (createMethod?.hashCode() ?: 0)) * 31
        val result3 = (result2 + (idempotentKey?.hashCode() ?: 0)) * 31
        val result4 = (result3 + (name?.hashCode() ?: 0)) * 31
        val result5 = (result4 + (visibility?.hashCode() ?: 0)) * 31
        val result6 = (result5 + (prompt?.hashCode() ?: 0)) * 31
        val result7 = (result6 + (styleID?.hashCode() ?: 0)) * 31
        val result8 = (result7 + (imageURL?.hashCode() ?: 0)) * 31
        val result9 = (result8 + (portraitAssetID?.hashCode() ?: 0)) * 31
        // materialAssetID is added last without a multiply. A request with every property null
        // hashes to 0.
        return result9 + (materialAssetID?.hashCode() ?: 0)
    }
}
