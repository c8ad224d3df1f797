/*
 * Completion callback for the special CV asset task: clears the manager's manual flag and logs the
 * captured flag. It then restarts automatic work only when the auto job was active at capture.
 */
package cn.lorriren.cv.domain.people.entity

import cn.lorriren.utils.LogUtils
import cn.lorriren.utils.isTrue

internal class SpecialCvAssetTaskCompletion(private val cvMgr: CvMgrNew, private val autoCvJobIsActive: Boolean?) :
  Function1<Throwable?, Unit> {
  override fun invoke(cause: Throwable?) {
    cvMgr.manual = false
    LogUtils.info("CvMgr", "runSpecialCvAssetTask invokeOnCompletion, autoCvJobIsActive = $autoCvJobIsActive")
    if (autoCvJobIsActive.isTrue()) {
      cvMgr.startWorking(Reason.Auto)
    }
  }
}
