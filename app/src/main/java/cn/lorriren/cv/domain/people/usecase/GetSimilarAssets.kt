/*
 * Groups asset ids that share a positive cvInfo.similarId, optionally limited to a given id list,
 * and returns any exception from loading or grouping as a failed Result.
 */
package cn.lorriren.cv.domain.people.usecase

import cn.lorriren.domain.core.repository.AssetExtraRepository

class GetSimilarAssets(private val assetExtraRepository: AssetExtraRepository) {

    data class SimilarAsset(val assetId: String, val similarId: Int)

    suspend fun getSimilarAssetIds(assetIds: List<String>? = null): Result<List<List<String>>> {
        return kotlin.runCatching {

            var assetExtras = assetExtraRepository.getAll()

            // A null or empty list means every asset is considered.
            if (assetIds != null && assetIds.isNotEmpty()) {
                assetExtras = assetExtras.filter { assetIds.contains(it.assetId) }
            }

            val similarAssets = assetExtras.filter { it.cvInfo.similarId > 0 }
                .map { SimilarAsset(it.assetId, it.cvInfo.similarId) }

            // The linked map keeps groups in first-seen order: a(5), b(0), c(5), d(7) yields [[a,
            // c], [d]], with single-member groups included.
            val similarMaps = linkedMapOf<Int, MutableList<SimilarAsset>>()

            for (asset in similarAssets) {
                val assets = similarMaps.getOrPut(asset.similarId) { mutableListOf() }
                assets.add(asset)
            }

            return@runCatching similarMaps.values.map { list ->
                list.map { it.assetId }
            }
        }
    }
}
