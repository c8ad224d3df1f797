/*
 * Passes a batch of local results unchanged to handleC3Batch.
 */
package cn.lorriren.cv.domain.people.entity

internal suspend fun CvMgrNew.handleLocalResultByBatch4(handleResults: List<AssetCvResult>) {
    //c3
    handleC3Batch(handleResults)
}
