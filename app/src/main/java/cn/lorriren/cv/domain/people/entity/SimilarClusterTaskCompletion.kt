/*
 * Completion callback that clears manual mode, then restarts automatic work only if the captured
 * auto flag is true.
 */
package cn.lorriren.cv.domain.people.entity

import cn.lorriren.utils.isTrue

internal class SimilarClusterTaskCompletion(private val cvMgr: CvMgrNew, private val autoCvJobIsActive: Boolean?) :
  Function1<Throwable?, Unit> {
  override fun invoke(cause: Throwable?) {
    cvMgr.manual = false
    if (autoCvJobIsActive.isTrue()) {
      cvMgr.startWorking(Reason.Auto)
    }
  }
}
