/*
 * Sets up the CV SDK for one algorithm with the given model map and the manager's strategy helper.
 */
package cn.lorriren.cv.domain.people.entity

internal class SetupAlgorithmsTask(
    private val cvMgr: CvMgrNew,
    private val algorithmModelMap: Map<String, String>,
    private val algorithmEnum: AlgorithmEnum
) {

    /**
     * cvStrategyHelper is read when run is called, not when the task is built.
     */
    fun run() = cvMgr.cvSdkRepository.setup(algorithmModelMap, cvMgr.cvStrategyHelper, algorithmEnum)
}
