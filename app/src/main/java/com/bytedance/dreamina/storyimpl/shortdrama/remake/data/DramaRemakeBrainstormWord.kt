/*
 * Gson maps one brainstorm entry's "word" and "emoji" JSON fields; either may be null.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.data

import com.google.gson.annotations.SerializedName

data class DramaRemakeBrainstormWord(
    @SerializedName("word")
    val word: String? = null,
    @SerializedName("emoji")
    val emoji: String? = null
)
