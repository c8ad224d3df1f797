// Stand-in for the effect platform SDK's category page (com.ss.ugc.effectplatform.model.CategoryPageModel),
// which no registry serves: one page of a category's effects.
package com.ss.ugc.effectplatform.model

open class CategoryPageModel(var categoryEffects: CategoryEffectModel? = null)
