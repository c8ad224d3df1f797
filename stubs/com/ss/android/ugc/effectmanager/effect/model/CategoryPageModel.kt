// Stand-in for the effect manager SDK's category page (com.ss.android.ugc.effectmanager.effect.model.CategoryPageModel),
// which no registry serves: the platform model under the effect manager's name.
package com.ss.android.ugc.effectmanager.effect.model

open class CategoryPageModel(model: com.ss.ugc.effectplatform.model.CategoryPageModel? = null) :
    com.ss.ugc.effectplatform.model.CategoryPageModel(model?.categoryEffects)
