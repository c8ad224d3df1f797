/*
 * Maps sub-enterprise categories to UI material items of category 2. A fixed cut entry with id
 * "99999" is placed first, and each name is recorded in the model's lookup maps.
 */
package com.mimenix.gallery.materiallib.viewmodel

import com.mimenix.gallery.R
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.ui.enterprise.SubEnterpriseCategoryProxy
import com.mimenix.infrastructure.base.getString

internal class EnterpriseMaterialCategoriesLambda(private val model: MaterialLayoutViewModel) : Function1<List<SubEnterpriseCategoryProxy>?, List<UIMaterialItem>> {

  override fun invoke(items: List<SubEnterpriseCategoryProxy>?): List<UIMaterialItem> {
    val materialItems = mutableListOf<UIMaterialItem>()
    // A null list returns an empty result and leaves both maps untouched. An empty list still
    // returns the single leading entry.
    items?.let { list ->
      // Fixed leading entry that precedes the enterprise categories
      materialItems.add(
        0,
        UIMaterialItem(
          "99999",
          2,
          getString(R.string.enterprise_category_cut)
        )
      )
      model.enterpriseParams["99999"] = getString(R.string.enterprise_category_cut)
      list.forEach {
        materialItems.add(
          UIMaterialItem(
            id = it.categoryId.toString(),
            category = 2,
            categoryName = it.categoryName,
            from = it.from
          )
        )
        // This map is keyed by the same string id as the item, so a repeated id keeps the last
        // name.
        model.categoryNameMap[it.categoryId.toString()] = it.categoryName
      }
    }
    return materialItems
  }
}
