/*
 * Fetches OCR results for cloud asset ids from the server and returns one CvOcrInfo per local
 * asset id, with null OCR for assets the server reports nothing for. The request runs with retry,
 * and a non-zero response code is raised as ServerError before any mapping happens.
 */
package cn.lorriren.cv.impl.repo

import cn.lorriren.cv.domain.people.entity.CvOcrInfo
import cn.lorriren.cv.domain.people.repository.RemoteCvInfoRepository
import cn.lorriren.domain.core.model.AssetStore
import cn.lorriren.domain.core.repository.AssetRepository
import cn.lorriren.network.NetworkClientProxy
import cn.lorriren.network.api.ApiClient
import cn.lorriren.network.entity.NGetAssetCvInfoRequest
import cn.lorriren.network.entity.NGetAssetCvInfoResponseData
import cn.lorriren.network.exception.ServerError
import cn.lorriren.utils.LogUtils
import cn.lorriren.utils.exception.EPError

import java.util.LinkedHashMap

class RemoteCvInfoRepositoryImpl(
    private val assetRepository: AssetRepository,
    private val assetStore: AssetStore,
    private val networkClientProxy: NetworkClientProxy,
    private val api: ApiClient
) : RemoteCvInfoRepository {


    @Throws(EPError::class)
    override fun getRemoteCvInfo(ids: List<Long>): Collection<CvOcrInfo> {
        val response = api.getAssetCvInfo(NGetAssetCvInfoRequest(ids))
        val res = networkClientProxy.executeWithRetry(response)
        if (res.code != 0) {
            throw ServerError.fromResponse(response.url, res)
        }

        // Order follows ids: placeholders go in first and server hits with the same asset id
        // overwrite them, so ids [5, 7] with OCR only for 7 yield [(asset of 5, null), (asset of
        // 7, ocr)]. Ids that map to the same asset id collapse into one entry.
        val result = LinkedHashMap<String, CvOcrInfo>()

        ids.forEach {
            val assetId = assetRepository.getAssetIdByCloudId(it)
            result[assetId] = CvOcrInfo(assetId, null)
        }

        mapResult(ids, res.data).forEach {
            result[it.assetId] = it
        }

        return result.values
    }

    private fun mapResult(
        ids: List<Long>,
        data: NGetAssetCvInfoResponseData?
    ): List<CvOcrInfo> {
        if(data?.assets.isNullOrEmpty()) return emptyList()
        // Entries lacking either ocr or assetId are dropped, so their placeholder from above stays
        // in the result.
        val features = data!!.assets!!.filter {
            it.ocr != null && it.assetId != null
        }.map { cvInfo ->
            CvOcrInfo(
                assetRepository.getAssetIdByCloudId(cvInfo.assetId!!),
                cvInfo.ocr!!
            )
        }

        LogUtils.debug("CvInfoRepo", "getRemoteCvInfo:$features")
        return features
    }

}
