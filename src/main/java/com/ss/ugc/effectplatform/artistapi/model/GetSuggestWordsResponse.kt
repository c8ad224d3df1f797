/*
 * Envelope for suggested words; getResponseData returns the nullable SuggestWordsModel held in
 * data.
 */
package com.ss.ugc.effectplatform.artistapi.model

/**
 * 获取搜索推荐词
 *
 */
class GetSuggestWordsResponse : BaseArtistApiResponse<SuggestWordsModel>() {

    var data: SuggestWordsModel? = null

    override fun getResponseData(): SuggestWordsModel? {
        return data
    }
}
