/*
 * Bridges a flow of list states to the view model by forwarding each emitted value to renderList
 * in arrival order.
 */
package com.bytedance.ralmedor.inspiration.explore

import com.bytedance.ralmedor.inspiration.list.InspirationListState
import kotlinx.coroutines.flow.FlowCollector

/** 收集列表状态并交给 renderList 渲染。 */
internal class ListStateCollector(private val viewModel: InspirationExplorePageViewModel) :
  FlowCollector<InspirationListState> {
  override suspend fun emit(value: InspirationListState) {
    viewModel.renderList(value)
  }
}
