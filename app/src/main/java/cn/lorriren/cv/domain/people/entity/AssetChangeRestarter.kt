/*
 * Restarts the manager's work with the reason fixed at construction on every emission, ignoring
 * the emitted value.
 */
package cn.lorriren.cv.domain.people.entity

import io.reactivex.functions.Consumer

internal class AssetChangeRestarter(private val cvMgr: CvMgrNew, private val reason: Reason) : Consumer<Int> {
  override fun accept(t: Int?) {
    this@AssetChangeRestarter.cvMgr.startWorking(reason)
  }
}
