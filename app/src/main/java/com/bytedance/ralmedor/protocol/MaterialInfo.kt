/*
 * Describes one material as Gson maps it from snake_case JSON keys: its id, numeric type, URL,
 * workspace, uid, numeric visibility, and cover URL with its key. All eight fields are nullable
 * with null defaults, and the class is Serializable for Java object serialization.
 */
package com.bytedance.ralmedor.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MaterialInfo(
    @SerializedName("material_id")
    val materialID: String? = null,
    @SerializedName("material_type")
    val materialType: Int? = null,
    @SerializedName("material_url")
    val materialURL: String? = null,
    @SerializedName("workspace_id")
    val workspaceID: String? = null,
    @SerializedName("uid")
    val uid: String? = null,
    @SerializedName("visibility_type")
    val visibilityType: Int? = null,
    @SerializedName("material_cover_url")
    val materialCoverURL: String? = null,
    @SerializedName("material_cover_url_key")
    val materialCoverURLKey: String? = null,
): Serializable {

    override fun toString(): String {
        // A supported PatchProxy result wins; otherwise the text is only the class name.
        val result = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 1976)
        if (result.isSupported) {
            return result.result as String
        }
        return javaClass.name
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
