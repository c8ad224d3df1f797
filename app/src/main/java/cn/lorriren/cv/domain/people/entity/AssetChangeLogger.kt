/*
 * Logs each integer the asset-change stream emits, at verbose level under the CvMgr tag.
 */
package cn.lorriren.cv.domain.people.entity

import cn.lorriren.utils.LogUtils

import io.reactivex.functions.Consumer

internal object AssetChangeLogger : Consumer<Int> {
  override fun accept(it: Int?) {
    LogUtils.verbose("CvMgr", "getAssetChg $it")
  }
}
