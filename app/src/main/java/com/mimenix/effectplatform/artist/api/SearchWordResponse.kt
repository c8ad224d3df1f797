/*
 * Carries the word data for a search box, parsed from JSON: recommended words, a default word,
 * gray words, hot words and a task id.
 */
package com.mimenix.effectplatform.artist.api

import com.google.gson.annotations.SerializedName
import com.mimenix.effectplatform.grayword.GrayWord
import java.io.Serializable

/**
 * hotWords is typed List<Any>, so Gson fills it with generic JSON values rather than a fixed
 * class.
 */
data class SearchWordResponse(
    @SerializedName("recommend_words")
    val recommendWords: List<String> = listOf(),
    @SerializedName("default_word")
    val defaultWord: String = "",
    @SerializedName("word_source")
    val wordSource: List<Int> = listOf(),
    @SerializedName("task_id")
    val taskId: String = "",
    @SerializedName("grey_words")
    val grayWords: List<GrayWord> = listOf(),
    @SerializedName("hot_words")
    val hotWords: List<Any> = listOf()
): Serializable
