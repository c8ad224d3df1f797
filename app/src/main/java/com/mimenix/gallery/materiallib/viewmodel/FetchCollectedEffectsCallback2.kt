/*
 * Passes a paged collected-effect list state to reportRepoResult, together with the captured
 * category id and load-more flag. A null state passes null for every state field.
 */
package com.mimenix.gallery.materiallib.viewmodel

import com.mimenix.effectplatform.repository.PagedCollectedEffectListState

internal class FetchCollectedEffectsCallback2(private val model: MaterialLayoutViewModel,private val categoryId: String,private val isLoadMore: Boolean) : Function1<PagedCollectedEffectListState?, Unit> {

  override fun invoke(it: PagedCollectedEffectListState?) {
    model.reportRepoResult(
      categoryId,
      it?.errorCode,
      it?.errorMessage,
      it?.requestLogId,
      isLoadMore,
      it?.result
    )
  }
}
