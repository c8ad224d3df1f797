/*
 * Carries the optional query string attached to a platform material, converted from the protocol
 * extra.
 */
package com.bytedance.ralmedor.inspiration.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PlatformMaterialExtra(
    @SerializedName("query")
    val query: String? = null,
) : Serializable {

    companion object {
        /**
         * A null input gives null; otherwise only query is copied.
         */
        fun fromProtocol(extra: com.bytedance.ralmedor.protocol.model.business.common.material.kotlin.PlatformMaterialExtra?): PlatformMaterialExtra? {
            if (extra == null) {
                return null
            }
            return PlatformMaterialExtra(
                query = extra.query,
            )
        }
    }

}
