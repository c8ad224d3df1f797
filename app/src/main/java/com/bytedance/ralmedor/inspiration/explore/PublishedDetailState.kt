/*
 * Sets publishedItem to the captured detail, overwriting any earlier value while every other
 * page-state field is copied unchanged.
 */
package com.bytedance.ralmedor.inspiration.explore

import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem

/** 写入刚发布内容的详情。 */
internal class PublishedDetailState(private val item: InspirationDetailItem) :
  (InspirationExplorePageUiState) -> InspirationExplorePageUiState {
  override fun invoke(state: InspirationExplorePageUiState): InspirationExplorePageUiState {
    return state.copy(publishedItem = item)
  }
}
