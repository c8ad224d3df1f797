/*
 * Recomputes similarity groups for assets. It sets up the similarity processor with the model
 * paths, then takes asset ids either from the caller or from every asset entry and resets their
 * stored similar ids. It clusters those ids in chunks of 1000 using their stored SIMILAR features.
 * Each resulting group of two or more assets gets a freshly generated similar id, written back in
 * batches of 200. clusterOneTime runs setup, clustering and teardown in that order, and tears the
 * processor down whether the run succeeds or fails.
 */
package cn.lorriren.cv.domain.people.entity

import android.util.SparseArray
import cn.lorriren.cv.domain.CvScope
import cn.lorriren.cv.domain.algorithm.AlgorithmManager
import cn.lorriren.cv.domain.people.repository.CvRecordRepository
import cn.lorriren.cv.domain.people.repository.CvSdkRepository
import cn.lorriren.domain.core.model.AssetEntryMgr
import cn.lorriren.domain.core.repository.AssetExtraRepository
import cn.lorriren.utils.IdGenerator
import cn.lorriren.utils.ListUtils
import cn.lorriren.utils.LogUtils

@CvScope
class ClusterSimilarExecutor constructor(
    private val algorithmManager: AlgorithmManager,
    private val cvSdkRepository: CvSdkRepository,
    private val cvRecordRepository: CvRecordRepository,
    private val assetEntryMgr: AssetEntryMgr,
    private val assetExtraRepository: AssetExtraRepository
) {

    private var thres: Float? = null

    /**
     * Releases the processor that init set up; clusterOneTime calls this on both its success and
     * failure paths.
     */
    private fun destroy() {
        cvSdkRepository.teardownSimilarClusterProcessor()
    }

    fun generateId(): Int {
        return (IdGenerator.instance.generate(1) + 1).toInt()
    }

    /**
     * Clears the similar id of every asset, whereas the private overload below clears only the ids
     * it is given.
     */
    fun resetSimilarIds() {
        assetExtraRepository.resetAllSimilarId()
    }

    private fun resetSimilarIds(assetIds: List<String>) {
        assetExtraRepository.resetSimilarId(assetIds)
    }

    /**
     * Keeps the features in list order and maps each array index back to the asset id at that
     * position; an empty list yields params built with nothing set.
     */
    private fun buildSimilarClusterTask(features: List<SimilarityFeature>): TaskParams {
        val builder = TaskParams.Builder()
        val assetIdMap = SparseArray<String>()
        val size = features.size
        if (size > 0) {
            val featureArray = Array(size) { features[it].feature }
            for (index in 0 until size) {
                assetIdMap.put(index, features[index].assetId)
            }
            builder.similarFeatureIndexMap(assetIdMap).similarFeatures(featureArray)
        }
        return builder.build()
    }

    // Only groups with at least two assets count as similar clusters
    private fun buildSimilarInfo(indexAssetIdsMap: Map<Long, List<String>>): List<List<String>> {
        val similarInfo = mutableListOf<List<String>>()
        // For example, a result of {3: [a, b], 7: [c]} yields [[a, b]], and the map keys
        // themselves are discarded.
        for (assetIds in indexAssetIdsMap.values) {
            if (assetIds.size >= 2) {
                similarInfo.add(assetIds)
            }
        }
        return similarInfo
    }

    private fun init(modelNamePathMap: Map<String, String>) {
        val successful =
            cvSdkRepository.setupSimilarClusterProcessor(modelNamePathMap)
        LogUtils.debug(TAG, "initSimilarClustering:$successful")
        // Throwing here makes clusterOneTime skip clustering and go straight to its catch block,
        // which still tears down.
        if (!successful) throw Exception("cvSdkRepository.initSimilarClustering fail")
    }

    private fun calculateSimilar(assetIds: List<String>): List<List<String>> {
        val features = cvRecordRepository.getFeatures(assetIds, FeatureType.SIMILAR)
        if (features.size > 0) {
            val clusterList = features.map {
                ClusterInfo.create(it.assetId, it.feature)
            }
            // Groups form only among the features loaded above, so an asset with no stored SIMILAR
            // feature cannot join any group.
            val cluster = cvSdkRepository.processSimilarCluster(clusterList)
            return buildSimilarInfo(cluster)
        }
        return mutableListOf()
    }

    private fun clustering(assetIds: List<String>? = null) {
        val entries =
            if (assetIds.isNullOrEmpty()) assetEntryMgr.allEntries.map { it.asset.localId } else assetIds
        LogUtils.debug(TAG, "entries:${entries.size}")

        // Because ids are reset before clustering, an asset that ends up in no group of two or
        // more keeps a cleared similar id.
        resetSimilarIds(entries)

        if (entries.isEmpty()) {
            return
        }
        // Each chunk is clustered on its own: 2500 ids give chunks of 1000, 1000 and 500, and
        // assets in different chunks never share a group.
        val clusterSimilars = entries.chunked(1000).map {

            calculateSimilar(it)
        }

        clusterSimilars.forEach {
            updateAssetSimilar(it)

        }
    }



     fun updateAssetSimilar(clusters: List<List<String>>) {
        var count = 0
        clusters.forEach {
            count += it.size
        }
        LogUtils.debug(TAG, "cluster total assets count: $count")
        LogUtils.debug(TAG, "updateSimilar.clusters: ${clusters.size}")
         clusters.forEach { assetIds ->
             val newSimilarId = generateId()
             ListUtils.partition(assetIds, 200).forEach {
                 val ret = assetExtraRepository.updateSimilarId(assets = it, similarId = newSimilarId)
                 LogUtils.debug(
                     TAG,
                     "updateSimilarId:${newSimilarId}.size:${assetIds.size}.ret:$ret"
                 )
             }
         }
    }

    suspend fun clusterOneTime(assetIds: List<String>? = null) {
        try {
            val modelNamePathMap = algorithmManager.fetchAlgorithmModelsMap()
            init(modelNamePathMap)
            clustering(assetIds)
            destroy()
            LogUtils.debug(TAG, "similar clustering complete")
        } catch (e: Throwable) {
            LogUtils.error(TAG, "similar clustering failed! err:${e.message}")
            // The error is logged and not rethrown, so a caller cannot tell a failed run from a
            // successful one.
            destroy()
        }
    }


    companion object {
        private const val TAG = "ClusterSimilarExecutor"
    }
}
