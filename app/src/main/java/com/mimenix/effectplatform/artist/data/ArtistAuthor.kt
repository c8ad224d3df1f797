/*
 * Holds an author record mapped by Gson, which reads the name from either a "name" or a "nickname"
 * key; every field defaults to an empty string.
 */
package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName

data class ArtistAuthor(
    @SerializedName(value = "name", alternate = ["nickname"]) val name: String = "",
    @SerializedName("avatar_url") val avatarUrl: String = "",
    @SerializedName("uid") val authorId: String = "",
    @SerializedName("create_time") val createTime: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("default_avatar_url") val defaultAvatarUrl: String = "",
) {
    companion object {
        /**
         * Shared instance with all fields empty.
         */
        val emptyAuthor = ArtistAuthor()
    }
}
