/*
 * Holds the trimmed, non-empty current and source author nicknames for a remake credit.
 */
package com.bytedance.dreamina.storyimpl.portrait.presenter

data class StoryTheaterRemakeAttribution(
    val currentAuthorNickname: String,
    val sourceAuthorNickname: String
)
