/*
 * Exposes vision algorithm data to callers: a stream of feature info from CvMgrNew, the model
 * download state from AlgorithmManager, and per-asset score summaries serialized to JSON. The
 * basic-info path reads stored asset extras, copies their scores into AlgorithmBasicInfo, and tags
 * each result with the asset id and the fixed source string FROM.
 */
package cn.lorriren.cv.domain.people.usecase

import cn.lorriren.cv.domain.algorithm.AlgorithmManager
import cn.lorriren.cv.domain.people.entity.AlgorithmBasicInfo
import cn.lorriren.cv.domain.people.entity.AssetAlgorithmBasicInfo
import cn.lorriren.cv.domain.people.entity.AssetAlgorithmFeatureInfo
import cn.lorriren.cv.domain.people.entity.AssetInfo
import cn.lorriren.cv.domain.people.entity.CvMgrNew
import cn.lorriren.cv.domain.people.repository.SimilarityRepository
import cn.lorriren.domain.core.repository.AssetExtraRepository
import cn.lorriren.utils.GsonAdapter
import cn.lorriren.utils.LogUtils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetAlgorithmInfo(
    private val assetExtraRepository: AssetExtraRepository,
    private val similarityRepository: SimilarityRepository,
    private val cvMgr: CvMgrNew,
    val algorithmManager: AlgorithmManager
) {

    fun getAlgorithmFeatureJson(): Flow<AssetAlgorithmFeatureInfo> = cvMgr.getAlgorithmFeatureInfoFlow()

    fun getAlgorithmModelState() = algorithmManager.getState()

    /**
     * Emits the state twice: once before fetching, so collectors get a value immediately, and once
     * after; fetch errors are swallowed so the second emit still happens.
     */
    fun downloadAlgorithmModels() = flow<Int> {
        emit(algorithmManager.getState()) // 从第一个state开始，而非等到state变了，才去updateFlow
        runCatching {
            algorithmManager.fetchAlgorithmModelsMap()
        }
        emit(algorithmManager.getState())
    }

    private fun getAssetAlgorithmBasicInfos(assetIds: List<String>): List<AssetAlgorithmBasicInfo> {
        // Yields one result per asset extra the repository returns, so ids with no stored extra
        // are simply absent from the list.
        return assetExtraRepository.getBatch(assetIds).map { assetExtra ->
            val infoV2 = assetExtra.cvInfo
            val algorithmBasicInfo = AlgorithmBasicInfo(
                face_score = infoV2.faceScore,
                has_big_bro = infoV2.isHasBigBrother,
                is_porn = infoV2.isPorn,
                meaningless_score = infoV2.meaninglessScore,
                quality_score = infoV2.qualityScore,
                sharpness_score = infoV2.sharpnessScore,
                total_score = infoV2.totalScore
            )
            LogUtils.info("GetAlgorithmInfo", algorithmBasicInfo.toString())
            // The second AssetInfo field is always null here.
            AssetAlgorithmBasicInfo(
                algorithmBasicInfo,
                AssetInfo(assetExtra.assetId, null, FROM)
            )
        }
    }

    /**
     * Errors during lookup or serialization come back as a failed Result instead of being thrown.
     */
    suspend fun getAlgorithmBasicInfoJson(assetIds: List<String>) = runCatching {
        GsonAdapter.toJson(getAssetAlgorithmBasicInfos(assetIds))
    }

    /**
     * If no extra exists for the id, first() throws and the returned Result holds that failure.
     */
    suspend fun getAlgorithmBasicInfoJson(assetId: String) = runCatching {
        GsonAdapter.toJson(getAssetAlgorithmBasicInfos(listOf(assetId)).first())
    }

    companion object {
        private const val FROM = "android"
    }
}
