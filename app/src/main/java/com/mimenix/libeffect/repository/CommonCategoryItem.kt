/*
 * Mutable category entry holding an id, a name and an icon model, each with a default.
 */
package com.mimenix.libeffect.repository

import com.ss.ugc.effectplatform.model.UrlModel

data class CommonCategoryItem(
    var category_id: Long = 0,
    var category_name: String = "",
    var category_icon: UrlModel = UrlModel()
)
