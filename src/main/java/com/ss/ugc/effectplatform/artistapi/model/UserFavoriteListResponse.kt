/*
 * Envelope for the favorites list; getResponseData returns the nullable UserFavoriteListModel held
 * in data.
 */
package com.ss.ugc.effectplatform.artistapi.model

/**
 * 获取收藏夹列表
 *
 */
class UserFavoriteListResponse : BaseArtistApiResponse<UserFavoriteListModel>() {

    var data: UserFavoriteListModel? = null

    override fun getResponseData(): UserFavoriteListModel? {
        return data
    }
}
