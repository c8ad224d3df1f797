/*
 * Loads sub-enterprise categories, using a non-empty initial category id when one is given, else
 * the first sub-enterprise's subId, and records the chosen id in categoryId.
 */
package com.mimenix.gallery.materiallib.viewmodel

internal suspend fun MaterialLayoutViewModel.fetchEnterpriseCategories(initCategoryId: String?, enterpriseId: String, from: String) {
  initCategoryId?.let { it.ifEmpty { null } }?.let { id ->
    getSubEnterpriseCategories(enterpriseId, id, from)
    categoryId = id
    return
  }
  // Without an initial category, fall back to the first sub-enterprise
  val subId =  getEnterpriseService()?.getSubEnterpriseList(enterpriseId)
    ?.let { it.ifEmpty { null } }
    ?.let{
      it[0]
    }?.subId ?: return
  categoryId = subId
  getSubEnterpriseCategories(enterpriseId, subId, from)
}
