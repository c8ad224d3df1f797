/*
 * Envelope for search words; getResponseData returns the nullable GetSearchWordsModel held in
 * data.
 */
package com.ss.ugc.effectplatform.artistapi.model

/**
 * 获取搜索词
 *
 */
class GetSearchWordsResponse : BaseArtistApiResponse<GetSearchWordsModel>() {

    var data: GetSearchWordsModel? = null

    override fun getResponseData(): GetSearchWordsModel? {
        return data
    }
}
