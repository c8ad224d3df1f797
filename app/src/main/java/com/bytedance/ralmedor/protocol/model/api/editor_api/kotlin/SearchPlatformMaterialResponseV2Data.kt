/*
 * Gson-mapped payload carried in the data field of SearchPlatformMaterialResponse, holding the
 * material list plus the NextCursor and HasMore values.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.bytedance.ralmedor.protocol.model.business.material.material_platform.kotlin.PlatformMaterialV2
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SearchPlatformMaterialResponseV2Data(
        @SerializedName("MaterialList")
        val materialList: List<PlatformMaterialV2>? = null,
        @SerializedName("NextCursor")
        val nextCursor: String? = null,
        @SerializedName("HasMore")
        val hasMore: Boolean? = null
): Serializable {
        // Reports only the class name, not the field values.
        override fun toString(): String = javaClass.name
}
