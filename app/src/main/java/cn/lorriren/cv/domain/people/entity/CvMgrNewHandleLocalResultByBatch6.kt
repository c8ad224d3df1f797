/*
 * Hands the batch and the shared mutable extra cache unchanged to handleScoreBatch.
 */
package cn.lorriren.cv.domain.people.entity

internal suspend fun CvMgrNew.handleLocalResultByBatch6(
    handleResults: List<AssetCvResult>,
    assetExtraCache: MutableMap<String, AssetEntrySdExtra>
) {
    //score
    handleScoreBatch(handleResults, assetExtraCache)
}
