package com.mimenix.gallery.api.local.repo.model

/**
 * 类别
 * 1. 全部
 * 2. 照片
 * 3. 视频
 */
class LocalMediaCategoryModel {

    private val categoryItemList: LinkedHashMap<CategoryKey, List<LocalMediaData>> =
        LinkedHashMap()

    fun copy(): LocalMediaCategoryModel {
        // The copy gets fresh mutable lists taken under the source's lock, so later putList calls
        // on either model leave the other unchanged.
        return LocalMediaCategoryModel().also { model ->
            synchronized(categoryItemList) {
                for (key in categoryItemList.keys) {
                    categoryItemList[key]?.toMutableList()?.let { model.categoryItemList[key] = it }
                }
            }
        }
    }

    override fun toString(): String {
        synchronized(categoryItemList) {
            return "CategoryModel(categoryItemList=${
                categoryItemList.map { it.key to it.value.size }
            })"
        }
    }

    fun getOrCreateList(groupKey: CategoryKey): List<LocalMediaData> {
        synchronized(categoryItemList) {
            // Inserts an empty list on first request, which fixes that key's position in the
            // LinkedHashMap's insertion order.
            return categoryItemList.getOrPut(groupKey) {
                emptyList()
            }
        }
    }

    fun putList(groupKey: CategoryKey, data: List<LocalMediaData>) {
        synchronized(categoryItemList) {
            // Stores the caller's list as given.
            categoryItemList[groupKey] = data
        }
    }

}
