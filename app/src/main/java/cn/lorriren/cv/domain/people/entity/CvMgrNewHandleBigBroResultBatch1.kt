/*
 * Forwards a batch of results and the mutable extra cache straight to handleBigBroResultBatch.
 */
package cn.lorriren.cv.domain.people.entity

internal suspend fun CvMgrNew.handleBigBroResultBatch1(
    assetCvResults: List<AssetCvResult>,
    assetExtraCache: MutableMap<String, AssetEntrySdExtra>
) = handleBigBroResultBatch(assetCvResults, assetExtraCache)
