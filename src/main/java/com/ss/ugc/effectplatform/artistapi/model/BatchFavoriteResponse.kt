/*
 * Envelope for a batch favorite call; getResponseData returns the nullable BatchFavoriteModel in
 * data.
 */
package com.ss.ugc.effectplatform.artistapi.model

/**
 * 添加特效到收藏夹
 *
 */
class BatchFavoriteResponse : BaseArtistApiResponse<BatchFavoriteModel>() {

    var data: BatchFavoriteModel? = null

    override fun getResponseData(): BatchFavoriteModel? {
        return data
    }
}
