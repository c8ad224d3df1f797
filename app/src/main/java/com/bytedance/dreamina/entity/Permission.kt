/*
 * Holds a music-permission flag and a list of artist permission strings, decoded from JSON.
 */
package com.bytedance.dreamina.entity

import com.mimenix.infrastructure.json.JsonProxy
import kotlinx.serialization.Serializable

@Serializable
data class Permission (
    val hasTikTokMusicPermission : Boolean = false,
    val artistPermissions : List<String> = emptyList()
){
    companion object {
        /**
         * A null input returns EmptyPermission early, and any decoding exception is caught and
         * also yields EmptyPermission, so callers never get null.
         */
        fun fromJson(json :String?): Permission {
            return try {
                json ?: return EmptyPermission
                JsonProxy.decodeFromString(serializer(), json)
            } catch (th :Throwable){
                EmptyPermission
            }
        }

        val EmptyPermission = Permission(false, emptyList())
    }
}
