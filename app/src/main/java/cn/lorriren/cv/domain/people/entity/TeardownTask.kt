/*
 * Tears down the manager's CV SDK repository and returns whatever teardown returns.
 */
package cn.lorriren.cv.domain.people.entity

internal class TeardownTask(private val cvMgr: CvMgrNew) {

    fun run() = cvMgr.cvSdkRepository.teardown()
}
