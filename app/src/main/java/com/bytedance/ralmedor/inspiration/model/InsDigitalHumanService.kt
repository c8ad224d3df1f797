/*
 * Fetches one material by id through InspirationDataFetchService and pulls out its digital-human
 * cover image and preview video URLs, logging the result.
 */
package com.bytedance.ralmedor.inspiration.model

import com.bytedance.ralmedor.protocol.model.api.material.kotlin.BatchGetMaterialRequest
import com.mimenix.log.BLog

object InsDigitalHumanService {

    private val dataFetchService = InspirationDataFetchService

    /**
     * Returns the pair (cover URL, preview video URL). Either is null when the response, its list
     * or the digital-human info is missing, and only the first listed material is read.
     */
    suspend fun getDigitalHumanPreview(materialId: String): Pair<String?, String?> {
        val request = BatchGetMaterialRequest(
            listOf(materialId),
            58,
            1
        )
        val response = dataFetchService.batchGetMaterial(request)
        val image = response?.data?.materialList?.firstOrNull()?.detail?.digitalHumanInfo?.coverURL
        val video = response?.data?.materialList?.firstOrNull()?.detail?.digitalHumanInfo?.previewVideoURL
        BLog.i("InsDigitalHumanService", "getDigitalHumanVideo:id=$materialId e=${response?.errmsg} logid=${response?.logID} image=$image video=$video")
        return image to video
    }
}
