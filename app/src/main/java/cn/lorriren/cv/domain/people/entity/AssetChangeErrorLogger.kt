/*
 * Handles asset-change stream errors by logging the throwable under the CvMgr tag and printing its
 * stack trace.
 */
package cn.lorriren.cv.domain.people.entity

import cn.lorriren.utils.LogUtils

import io.reactivex.functions.Consumer

internal object AssetChangeErrorLogger : Consumer<Throwable> {
  override fun accept(it: Throwable?) {
    LogUtils.error("CvMgr", "getAssetChg.e:$it")
    it!!.printStackTrace()
  }
}
