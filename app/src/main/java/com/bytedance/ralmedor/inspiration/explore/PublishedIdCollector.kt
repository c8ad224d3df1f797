/*
 * Loads a published inspiration only when the emitted id equals the view model's current
 * publishedId; mismatched ids are dropped.
 */
package com.bytedance.ralmedor.inspiration.explore

import kotlinx.coroutines.flow.FlowCollector

/** 收集刚发布的灵感 id，与当前 id 一致时加载其内容。 */
internal class PublishedIdCollector(private val viewModel: InspirationExplorePageViewModel) :
  FlowCollector<String> {
  override suspend fun emit(value: String) {
    if (viewModel.publishedId != value) return
    viewModel.loadPublishedInspiration(value)
  }
}
