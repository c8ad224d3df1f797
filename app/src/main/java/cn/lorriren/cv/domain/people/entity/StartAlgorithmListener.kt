/*
 * Handles the algorithm model update result. Failure disables the manager. Success stores whether
 * the models changed in resetCv, starts asset listening with the stored reason, and then enables
 * the manager.
 */
package cn.lorriren.cv.domain.people.entity

import cn.lorriren.cv.domain.algorithm.AlgorithmManager
import cn.lorriren.utils.LogUtils

internal class StartAlgorithmListener(private val cvMgr: CvMgrNew, private val reason: Reason) :
  AlgorithmManager.AlgorithmUpdateListener {
  override fun onFailed(reason: Throwable?) {
    cvMgr.enable = false
  }

  override fun onSuccess(hasUpdate: Boolean) {
    LogUtils.debug("CvMgr", "algorithm model hasUpdate: $hasUpdate")
    cvMgr.resetCv = hasUpdate
    cvMgr.startListenAssets(reason)
    cvMgr.enable = true
  }
}
