// Stand-in for the effect manager SDK's category model (com.ss.android.ugc.effectmanager.effect.model.EffectCategoryModel),
// which no registry serves: holds one category's id, key, name, icons and extra.
package com.ss.android.ugc.effectmanager.effect.model

import com.ss.ugc.effectplatform.model.UrlModel

open class EffectCategoryModel {
    var id: String = ""
    var key: String = ""
    var name: String = ""
    var icon: UrlModel? = null
    var icon_selected: UrlModel? = null
    var extra: String? = null
}
