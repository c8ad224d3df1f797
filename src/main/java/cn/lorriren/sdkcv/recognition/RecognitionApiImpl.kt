/*
 * Adapts the CV component reached through the client delegate to the RecognitionApi interface,
 * converting internal results into the Ep entity types. Model download and feature JSON are
 * exposed as flows that are mapped item by item, and the model state is read synchronously.
 * Basic-info queries pass straight through. Each recognition call gets its runner from
 * runAssetRecognition, and a failure is handed on with its original exception.
 */
package cn.lorriren.sdkcv.recognition

import cn.lorriren.sdkcv.EpSdkCvClientDelegate
import cn.lorriren.sdkcv.entity.EpAlgorithmEnum
import cn.lorriren.sdkcv.entity.EpAlgorithmModelState
import cn.lorriren.sdkcv.entity.EpAssetCvInfo
import cn.lorriren.sdkcv.entity.EpAssetFeatureJson
import cn.lorriren.sdkcv.entity.EpPathFrames
import cn.lorriren.sdkcv.entity.mapToAlgorithmEnum
import cn.lorriren.sdkcv.entity.mapToPathFrames
import cn.lorriren.sdkcv.entity.transToState
import cn.lorriren.utils.GsonAdapter
import cn.lorriren.utils.primitiveToString
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RecognitionApiImpl(private val epSdkCvClient: EpSdkCvClientDelegate) :
    RecognitionApi {
    override fun downloadAlgorithmModels(): Flow<EpAlgorithmModelState> {
        return epSdkCvClient.cvComponent.algorithmInfo.downloadAlgorithmModels()
            .map { it.transToState() }
    }

    override fun getAlgorithmFeatureJson(): Flow<EpAssetFeatureJson> {
        // Each emitted item is serialized whole with Gson, and its asset id, converted by
        // primitiveToString, is stored beside the JSON.
        return epSdkCvClient.cvComponent.algorithmInfo.getAlgorithmFeatureJson().map {
            EpAssetFeatureJson(
                it.asset.asset_id.primitiveToString(),
                json = GsonAdapter.toJson(it)
            )
        }
    }

    override fun getAlgorithmModelState(): EpAlgorithmModelState {
        return epSdkCvClient.cvComponent.algorithmInfo.getAlgorithmModelState()
            .transToState()
    }

    override suspend fun getAlgorithmBasicInfoJson(assetId: String): Result<String> {
        // The Result is returned unchanged, with no mapping of the JSON string.
        return epSdkCvClient.cvComponent.algorithmInfo.getAlgorithmBasicInfoJson(assetId)
    }

    override suspend fun getAlgorithmBasicInfoJson(assetIds: List<String>): Result<String> {
        return epSdkCvClient.cvComponent.algorithmInfo.getAlgorithmBasicInfoJson(assetIds)
    }

    override suspend fun recognize(files: List<String>): Result<List<EpAssetCvInfo>> {
        val info = epSdkCvClient.cvComponent.runAssetRecognition().recognize(files)
        // The Result is rebuilt because the element type changes: each pair (first, second)
        // becomes EpAssetCvInfo(first, second), keeping the list order.
        return info.fold(
            onSuccess = {
                Result.success(it.map { cv ->
                    EpAssetCvInfo(
                        cv.first,
                        cv.second
                    )
                }) },
            onFailure = { Result.failure(it) },
        )
    }

    override suspend fun specialRecognize(
        pathFramesL: List<EpPathFrames>,
        algorithmEnum: EpAlgorithmEnum
    ): Result<List<EpAssetCvInfo>> {
        // Both arguments are converted to the component's own types first, and map keeps the order
        // of pathFramesL.
        val info = epSdkCvClient.cvComponent.runAssetRecognition()
            .recognizeSpecial(
                pathFramesL.map { it.mapToPathFrames() },
                algorithmEnum.mapToAlgorithmEnum()
            )
        return info.fold(
            onSuccess = { Result.success(it.map { cv -> EpAssetCvInfo(cv.first, cv.second) }) },
            onFailure = { Result.failure(it) },
        )
    }
}
