/*
 * Envelope for a keyword effect search; getResponseData returns the nullable SearchEffectModel in
 * data.
 */
package com.ss.ugc.effectplatform.artistapi.model

/**
 * 根据关键词搜索特效信息
 *
 */
class SearchEffectResponse : BaseArtistApiResponse<SearchEffectModel>() {

    var data: SearchEffectModel? = null

    override fun getResponseData(): SearchEffectModel? {
        return data
    }
}
