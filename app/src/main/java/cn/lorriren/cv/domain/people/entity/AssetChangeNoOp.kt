/*
 * Consumes asset-change integers and discards each one without any effect.
 */
package cn.lorriren.cv.domain.people.entity

import io.reactivex.functions.Consumer

internal object AssetChangeNoOp : Consumer<Int> {
  override fun accept(it: Int?) {
  }
}
