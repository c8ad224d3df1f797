/*
 * Each Unit emission resolves the favorite toast string and passes it to the view model as a
 * ShowToast event through sendEvent.
 */
package com.bytedance.ralmedor.inspiration.explore

import com.mimenix.core.utils.getString
import kotlinx.coroutines.flow.FlowCollector

/** 把事件转成 toast 单次事件。 */
internal class ShowToastCollector(private val viewModel: InspirationExplorePageViewModel) :
  FlowCollector<Unit> {
  override suspend fun emit(value: Unit) {
    viewModel.sendEvent(
      InspirationExplorePageEvent.ShowToast(getString(R.string.inspiration_explore_favorite_toast))
    )
  }
}
