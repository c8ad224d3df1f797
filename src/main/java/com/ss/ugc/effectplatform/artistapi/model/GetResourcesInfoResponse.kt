/*
 * Envelope for resource details; getResponseData returns the nullable RecourseListModel held in
 * data.
 */
package com.ss.ugc.effectplatform.artistapi.model

/**
 * 获取特效的详细信息
 *
 */
class GetResourcesInfoResponse : BaseArtistApiResponse<RecourseListModel>() {

    var data: RecourseListModel? = null

    override fun getResponseData(): RecourseListModel? {
        return data
    }
}
