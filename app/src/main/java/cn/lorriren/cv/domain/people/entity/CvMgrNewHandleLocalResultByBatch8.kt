/*
 * Passes the batch and algorithm enum together, unchanged, to recordCvDoneBatch.
 */
package cn.lorriren.cv.domain.people.entity

internal suspend fun CvMgrNew.handleLocalResultByBatch8(
    assetCvResults: List<AssetCvResult>,
    algorithmEnum: AlgorithmEnum
) {
    recordCvDoneBatch(assetCvResults, algorithmEnum)
}
