package com.bytedance.dreamina.storyapi.model

import java.io.Serializable

/** A theater search result page the story feed continues from. */
data class TheaterSearchPageParams(
    val keyword: String,
    val source: String,
    val searchId: String?,
    val cursor: String?,
    val hasMore: Boolean,
    val storyOutlineIds: Map<String, String> = emptyMap()
) : Serializable
