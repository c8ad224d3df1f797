/*
 * Holds one CV result and its algorithm, and passes them to handleLocalResult when run suspends.
 */
package cn.lorriren.cv.domain.people.entity

internal class HandleLocalResultTask(
    private val cvMgr: CvMgrNew,
    private val cvAsset: AssetCvResult,
    private val algorithmEnum: AlgorithmEnum
) {

    suspend fun run() {
        cvMgr.handleLocalResult(cvAsset, algorithmEnum)
    }
}
