/*
 * Holds a batch of CV results and one algorithm, then hands both together to
 * handleLocalResultByBatch when run.
 */
package cn.lorriren.cv.domain.people.entity

internal class HandleLocalBatchTask(
    private val cvMgr: CvMgrNew,
    private val assetCvResults: List<AssetCvResult>,
    private val algorithmEnum: AlgorithmEnum
) {

    suspend fun run() {
        cvMgr.handleLocalResultByBatch(assetCvResults, algorithmEnum)
    }
}
