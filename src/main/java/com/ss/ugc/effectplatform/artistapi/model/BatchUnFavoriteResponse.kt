/*
 * Envelope for a batch unfavorite call; getResponseData returns the nullable BatchUnFavoriteModel
 * in data.
 */
package com.ss.ugc.effectplatform.artistapi.model

/**
 * 从收藏夹里删除效果
 *
 */
class BatchUnFavoriteResponse : BaseArtistApiResponse<BatchUnFavoriteModel>() {

    var data: BatchUnFavoriteModel? = null

    override fun getResponseData(): BatchUnFavoriteModel? {
        return data
    }
}
