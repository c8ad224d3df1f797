// Stand-in for the effect platform SDK's category effects model (com.ss.ugc.effectplatform.model.CategoryEffectModel),
// which no registry serves: the effects of one category page, whether more follow, where the next page starts,
// the position the paging reached and the page's version.
package com.ss.ugc.effectplatform.model

open class CategoryEffectModel(
    var hasMore: Boolean = false,
    var cursor: Int = 0,
    var effects: List<Effect> = emptyList(),
    var sortingPosition: Int = 0,
    var version: String? = null
)
