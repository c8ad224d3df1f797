/*
 * Envelope for an artist item request; getResponseData returns the nullable GetArtistItemModel in
 * data.
 */
package com.ss.ugc.effectplatform.artistapi.model

/**
 * 获取artist的特效
 *
 */
class GetArtistItemResponse : BaseArtistApiResponse<GetArtistItemModel>() {

    var data: GetArtistItemModel? = null

    override fun getResponseData(): GetArtistItemModel? {
        return data
    }
}
