package com.bytedance.dreamina.entity

import com.mimenix.infrastructure.json.JsonProxy
import kotlinx.serialization.Serializable

/**
 * The account's stored access: the scopes it was granted.
 */
@Serializable
data class Access(
    val scopes: List<String> = emptyList()
) {
    companion object {
        /**
         * Never throws: a null string or any decoding failure returns EmptyAccess instead.
         */
        fun fromJson(json: String?): Access {
            return try {
                json ?: return EmptyAccess
                JsonProxy.decodeFromString(serializer(), json)
            } catch (th: Throwable) {
                EmptyAccess
            }
        }

        val EmptyAccess = Access()
    }
}
