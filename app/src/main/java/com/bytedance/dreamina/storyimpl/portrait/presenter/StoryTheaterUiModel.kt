/*
 * Page texts for a story theater item; episodeLine and creatorLine may be null.
 */
package com.bytedance.dreamina.storyimpl.portrait.presenter

data class StoryTheaterUiModel(
    val seriesTitle: String,
    val episodeLine: String?,
    val creatorLine: String?,
    val continueButtonText: String,
)
