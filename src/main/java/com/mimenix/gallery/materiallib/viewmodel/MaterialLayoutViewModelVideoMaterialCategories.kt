/*
 * Turns brand groups and server categories into the ordered tab list for the material panel, and
 * records each tab's display name in the model's categoryNameMap along the way. The class is used
 * as a function: invoke takes the pair and returns the list. Fixed tabs come first, in this order:
 * smart match when the gallery params enable it, then brand, then lib, then one tab per category.
 * The brand branch also posts to brandGroupLiveData and sets the query text, so each call changes
 * model state.
 */
package com.mimenix.gallery.materiallib.viewmodel

import com.mimenix.config.isLibDebug
import com.mimenix.config.isLibEnabled
import com.mimenix.gallery.cloud.GroupDataProxy
import com.mimenix.gallery.materiallib.BrandGroupInfo
import com.mimenix.gallery.materiallib.CategoryInfo
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.materiallib.toBrandGroupInfo
import com.mimenix.gallery.utils.ArtistEffectCategoryConverter
import com.mimenix.infrastructure.base.getString

class MaterialLayoutViewModelVideoMaterialCategories(private val model: MaterialLayoutViewModel) :
  (Pair<List<GroupDataProxy>, List<CategoryInfo>?>) -> List<UIMaterialItem> {
  override fun invoke(pair: Pair<List<GroupDataProxy>, List<CategoryInfo>?>): List<UIMaterialItem> {
    val categories = pair.second
    val brandGroupInfoList = pair.first
    val simpleTabInfoList = mutableListOf<UIMaterialItem>()

    // When categories is null nothing runs, so an empty list comes back even if brand groups
    // exist.
    categories?.run {
      //构建智能匹配页签
      if (model.galleryParams?.smartMatchParam?.isShowSimilarTab == true) {
        simpleTabInfoList.add(
          UIMaterialItem("99997", 2, getString(2130905265), iconResId = 2130841408)
        )
        model.categoryNameMap["99997"] = getString(2130905265)
      }

      if (brandGroupInfoList.isNotEmpty()) {
        simpleTabInfoList.add(
          UIMaterialItem("99998", 2, getString(2130903497))
        )
        val brandGroupList = mutableListOf<BrandGroupInfo>()
        brandGroupInfoList.forEach { brandGroupInfoList ->
          brandGroupList.add(toBrandGroupInfo(brandGroupInfoList))
        }
        model.brandGroupLiveData.postValue(brandGroupList)
        // last() cannot throw here, because this branch runs only with at least one group and each
        // group was added.
        model.setQueryText(brandGroupList.last().groupId)
        model.categoryNameMap["99998"] = getString(2130903497)
      } else {
        // Without brand groups, the brand tab still appears when an enterprise is active, but
        // nothing is posted and the query stays unchanged.
        if (model.enterpriseService?.isEnterpriseActive() == true) {
          simpleTabInfoList.add(UIMaterialItem("99998", 2, getString(2130903497)))
          model.categoryNameMap["99998"] = getString(2130903497)
        }
      }

      if (isLibEnabled()) {
        // Icons are set and shown only in lib debug mode; otherwise both icon ids stay null.
        simpleTabInfoList.add(
          UIMaterialItem(
            "99999",
            2,
            getString(2130904413),
            iconResId = if (isLibDebug()) 2130838367 else null,
            selectedIconResId = if (isLibDebug()) 2130838369 else null,
            showIcon = isLibDebug()
          )
        )
        model.categoryNameMap["99999"] = getString(2130904413)
      }
      forEach { category ->
        val uiMaterialItem = ArtistEffectCategoryConverter.convertCategoryInfo(category)
        // Label names go into nameMap, keyed by the label id as text.
        uiMaterialItem.labelItemDataList.forEach { labelItemData ->
          model.nameMap[labelItemData.id.toString()] = labelItemData.name
        }
        simpleTabInfoList.add(uiMaterialItem)
        model.categoryNameMap[category.categoryId.toString()] = category.categoryName
      }
    }

    return simpleTabInfoList
  }
}
