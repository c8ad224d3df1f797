/*
 * Downloads face features for cloud asset ids and turns them into FaceResult objects keyed by
 * local asset id. getRemoteFace runs the request with retry, raises ServerError on a non-zero
 * code, and returns an empty list when the response has no data. mapFeature builds one result per
 * returned asset that exists locally, then appends empty results for requested ids the server did
 * not return.
 */
package cn.lorriren.cv.impl.repo

import cn.lorriren.cv.domain.people.entity.Face
import cn.lorriren.cv.domain.people.entity.FaceAttrInfo
import cn.lorriren.cv.domain.people.entity.FaceFeature
import cn.lorriren.cv.domain.people.entity.FaceResult
import cn.lorriren.cv.domain.people.repository.RemoteFaceRepository
import cn.lorriren.domain.core.model.AssetStore
import cn.lorriren.domain.core.repository.AssetRepository
import cn.lorriren.domain.people.entity.Region
import cn.lorriren.network.NetworkClientProxy
import cn.lorriren.network.api.ApiClient
import cn.lorriren.network.entity.NGetAssetFaceFeatureRequest
import cn.lorriren.network.entity.NGetAssetFaceFeatureResponseData
import cn.lorriren.network.exception.ServerError
import cn.lorriren.utils.exception.EPError
import cn.lorriren.utils.toFloatValue

class RemoteFaceRepositoryImpl(
    private val assetRepository: AssetRepository,
    private val assetStore: AssetStore,
    private val networkClientProxy: NetworkClientProxy,
    private val api: ApiClient
) : RemoteFaceRepository {

    @Throws(EPError::class)
    override fun getRemoteFace(ids: List<Long>): List<FaceResult> {
        val response = api.getAssetFaceFeature(NGetAssetFaceFeatureRequest(ids))
        val res = networkClientProxy.executeWithRetry(response)
        if (res.code != 0) {
            throw ServerError.fromResponse(response.url, res)
        }
        
        return res.data?.let { mapFeature(ids, it) }?: mutableListOf()
    }

    private fun mapFeature(
        ids: List<Long>,
        assetFaces: NGetAssetFaceFeatureResponseData
    ): List<FaceResult> {
        val result = mutableListOf<FaceResult>()
        val returnIds = mutableListOf<Long>()
        // Entries without an assetId are skipped and not counted as returned.
        assetFaces.assets?.forEach { nFaceResult ->
            val cloudId = nFaceResult.assetId ?: return@forEach

            // The id is marked returned before the local asset check, so an id whose asset is
            // missing from assetStore gets no FaceResult here or in the fill-in below.
            returnIds.add(cloudId)
            val r = FaceResult()
            val assetId = assetRepository.getAssetIdByCloudId(cloudId)
            val asset = assetStore.getAsset(assetId)
            if (asset == null) {
                return@forEach
            }
            val attrs = mutableListOf<Face>()
            val nFaces = nFaceResult.faces
            if (!nFaces.isNullOrEmpty()) {
                nFaces.forEach { nFace ->
                    val feature = nFace.feature!!.map { it.toFloat() }
                    val faceFeature = FaceFeature.create(feature.toFloatArray())

                    val face = Face.createByCloud(
                        assetId,
                        faceFeature,
                        nFace.rect?.let { Region.create(toFloatValue(it.left), toFloatValue(it.right), toFloatValue(it.top), toFloatValue(it.bottom)) } ?: Region.create(0f,0f,0f,0f),
                        FaceAttrInfo().let {
                            it.quality = toFloatValue(nFace.quality)
                            it.realFaceProb = toFloatValue(nFace.realFaceProb)
                            it
                        }

                    )
                    attrs.add(face)
                }
            }
            r.assetId = assetId
            r.faces = attrs
            result.add(r)
        }

        // Missing ids are appended after the server's entries in request order, each with an empty
        // face list; ids [1, 2, 3] with only 2 returned give results for 2, then 1, then 3.
        ids.forEach { id ->
            if (!returnIds.contains(id)) {
                val r = FaceResult()
                val assetId = assetRepository.getAssetIdByCloudId(id)
                r.assetId = assetId
                r.faces = ArrayList()
                result.add(r)
            }

        }
        return result
    }

}
