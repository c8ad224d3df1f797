/*
 * Envelope for category info; getResponseData returns the nullable CategoryInfoModel in data.
 */
package com.ss.ugc.effectplatform.artistapi.model

/**
 * 获取分类
 *
 */
class GetCategoryInfoResponse : BaseArtistApiResponse<CategoryInfoModel>() {

    var data: CategoryInfoModel? = null

    override fun getResponseData(): CategoryInfoModel? {
        return data
    }
}
