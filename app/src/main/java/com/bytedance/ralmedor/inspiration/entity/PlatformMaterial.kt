/*
 * Gson- and Java-serializable model of a platform material, built from the protocol-layer class of
 * the same name. Scalar fields are copied as is, while the detail and extra parts are handed to
 * their own fromProtocol converters.
 */
package com.bytedance.ralmedor.inspiration.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PlatformMaterial(
    @SerializedName("resourceId")
    val resourceID: String? = null,
    @SerializedName("sourcePlatform")
    val sourcePlatform: Int? = null,
    @SerializedName("materialType")
    val materialType: Int? = null,
    @SerializedName("detail")
    val detail: PlatformMaterialDetail? = null,
    @SerializedName("extra")
    val extra: PlatformMaterialExtra? = null,
) : Serializable {
    companion object {
        /**
         * Unlike the nested converters, this one never returns null: a null input yields an object
         * whose fields are all null.
         */
        fun fromProtocol(material: com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.PlatformMaterial?): PlatformMaterial {
            return PlatformMaterial(
                resourceID = material?.resourceID,
                sourcePlatform = material?.sourcePlatform,
                materialType = material?.materialType,
                detail = PlatformMaterialDetail.fromProtocol(material?.detail),
                extra = PlatformMaterialExtra.fromProtocol(material?.extra),
            )
        }
    }
}
