/*
 * A serializable user profile whose fields all have defaults, so a blank instance can be built
 * with no arguments.
 */
package com.bytedance.dreamina.entity

import kotlinx.serialization.Serializable

/**
 * Keys missing from decoded input take these defaults, and the counts default to -1 rather than 0.
 */
@Serializable
data class Myself(
    val name: String = "",
    val avatar: String = "",
    val uid: String = "",
    val secUid: String = "",
    val totalMaterialsUsage: Int = -1,
    val totalMaterialsFavorite: Int = -1,
    val follow: Int = -1,
    val fans: Int = -1,
    val hasFollowed: Boolean = false,
    val description: String = "",
    val awemeName: String = "",
    val awemeAvatar: String = "",
    val awemeUid: String = "",
    val awemeSecId: String = "",
    val externalGrade: Int = -1,
    val uniqueId: String = ""
) {
    companion object {
        /**
         * Exposes the shared blank instance to Java as a static field.
         */
        @JvmField
        val EmptyMyself = Myself()
    }
}
