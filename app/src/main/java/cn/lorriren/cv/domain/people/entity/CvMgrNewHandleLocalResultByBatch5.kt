/*
 * Passes the whole batch of local results unchanged to handleFaceBatch.
 */
package cn.lorriren.cv.domain.people.entity

internal suspend fun CvMgrNew.handleLocalResultByBatch5(handleResults: List<AssetCvResult>) {
    //face
    handleFaceBatch(handleResults)
}
