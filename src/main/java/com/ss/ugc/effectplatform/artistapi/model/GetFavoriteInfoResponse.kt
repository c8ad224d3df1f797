/*
 * Envelope for a favorite status query; getResponseData returns the nullable GetFavoriteInfoModel
 * in data.
 */
package com.ss.ugc.effectplatform.artistapi.model

/**
 * 获取特效是否在收藏夹中
 *
 */
class GetFavoriteInfoResponse : BaseArtistApiResponse<GetFavoriteInfoModel>() {

    var data: GetFavoriteInfoModel? = null

    override fun getResponseData(): GetFavoriteInfoModel? {
        return data
    }
}
