/*
 * Maps category data into UIMaterialItem entries that all carry type 2. The numeric id becomes a
 * string and the name is kept.
 */
package com.mimenix.gallery.utils

import com.mimenix.effectplatform.artist.data.CategoryInfoItem
import com.mimenix.gallery.materiallib.CategoryInfo
import com.mimenix.gallery.materiallib.UILabelItemData
import com.mimenix.gallery.materiallib.UIMaterialItem

object ArtistEffectCategoryConverter {

    private const val IMAGE_TYPE = 2

    fun convertCategoryItem(categoryInfoItem: CategoryInfoItem) : UIMaterialItem {
        return UIMaterialItem(categoryInfoItem.categoryId.toString(), IMAGE_TYPE , categoryInfoItem.categoryName)
    }

    fun convertCategoryInfo(categoryInfoItem: CategoryInfo) : UIMaterialItem {
        val mlabelItem = UIMaterialItem(categoryInfoItem.categoryId.toString(), IMAGE_TYPE , categoryInfoItem.categoryName)
        // If subCategories is null, labelItemDataList is left as it was. Otherwise each
        // sub-category is appended as a name and id label, in list order.
        categoryInfoItem.subCategories?.apply {
            for (categoryInfo in this) {
                mlabelItem.labelItemDataList.add(UILabelItemData(categoryInfo.categoryName, categoryInfo.categoryId))
            }
        }
        return mlabelItem
    }

}
