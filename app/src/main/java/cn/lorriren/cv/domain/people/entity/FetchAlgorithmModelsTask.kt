/*
 * Fetches the algorithm models map through the manager's algorithmManager each time run is called.
 */
package cn.lorriren.cv.domain.people.entity

internal class FetchAlgorithmModelsTask(private val cvMgr: CvMgrNew) {

    suspend fun run() = cvMgr.algorithmManager.fetchAlgorithmModelsMap()
}
