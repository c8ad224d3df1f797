/*
 * Like intents: InitLike carries every InspirationLikeState field except byUser, while ToggleLike
 * is a data-less singleton.
 */
package com.bytedance.ralmedor.inspiration.viewmodel

import com.mimenix.ui.mvi.MviUiIntent

sealed class InspirationLikeIntent : MviUiIntent {

    data class InitLike(
        val pageToken: String,
        val inspirationId: String,
        val likeCount: Long,
        val hasLiked:Boolean,
        val editType: String?,
    ): InspirationLikeIntent()


    object ToggleLike : InspirationLikeIntent()

}
