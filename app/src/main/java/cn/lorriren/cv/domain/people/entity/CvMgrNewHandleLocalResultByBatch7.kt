/*
 * Forwards the full batch of local results to handleSimilarFeatureBatch.
 */
package cn.lorriren.cv.domain.people.entity

internal suspend fun CvMgrNew.handleLocalResultByBatch7(handleResults: List<AssetCvResult>) {
    //相似特征
    handleSimilarFeatureBatch(handleResults)
}
