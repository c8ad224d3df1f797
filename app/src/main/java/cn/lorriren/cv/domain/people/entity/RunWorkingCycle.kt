/*
 * Runs one automatic CV cycle on the manager. It marks the manager running, installs a fresh task
 * tracker and mark counter, and refreshes media counts. It then fetches assets by strategy and
 * splits out the local ones still to do. With none pending it only clusters similar assets.
 * Otherwise every pending asset is analysed with all algorithms in batches, and each batch is
 * followed by clustering.
 */
package cn.lorriren.cv.domain.people.entity

import cn.lorriren.domain.core.entity.AssetEntry
import cn.lorriren.utils.LogUtils
import cn.lorriren.utils.monitor.MonitorKit
import cn.lorriren.utils.trace.TaskTracker

internal suspend fun CvMgrNew.runWorkingCycle(reason: Reason) {
  this.running = true
  MonitorKit.logInfo("start", reason.value)
  this.taskTracker = TaskTracker("autoCv")
  this.markCount = CvMgrNew.MarkCount()
  updateAllMediaCount()
  LogUtils.info("CvMgr", "startWorking updateAllMediaCount:${allMediaStoreCount}")
  val assets = taskTracker.trace("getCvAssetByStrategy", "getCvAssetByStrategy") {
    getCvAssetByStrategy()
  }
  val twoAssets = batchGetTodoAssets(assets)
  twoAssets.run {
    val firstCheck = this.todoLocal.isNotEmpty()
    LogUtils.info("CvMgr", "todoLocal.size = ${this.todoLocal.size}")
    if (!firstCheck) {
      LogUtils.debug("CvMgr", "has no asset todo")
      clusterSimilar()
      return@run
    }

    val todoList = ArrayList<AssetEntry>()
    todoList.addAll(this.todoLocal)
    updateTodoCount(todoList.size)
    // Process in batches of 100, clustering similar assets after each batch
    todoList.map { AssetFrames(it, IntArray(1), false) }
      .chunked(100)
      .forEach {
        taskTracker.trace("cvLocalAssets", "cvLocalAssets") {
          cvLocalAssets(it, AlgorithmEnum.ALL)
        }
        taskTracker.trace("clusterSimilar", "clusterSimilar") {
          clusterSimilar()
        }
      }
  }

}
