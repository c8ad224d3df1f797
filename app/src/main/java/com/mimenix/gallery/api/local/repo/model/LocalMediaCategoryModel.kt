/*
 * Groups local media into category lists (all, image, video and any key put in directly) inside
 * one insertion-ordered map, and every method locks on that map. addMedias merges new items into
 * the three built-in categories, removeDeletedMedias prunes items whose files are gone, and copy
 * takes a detached snapshot.
 */
package com.mimenix.gallery.api.local.repo.model

import java.io.File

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
        return LocalMediaCategoryModel().also { model ->
            synchronized(categoryItemList) {
                for (key in categoryItemList.keys) {
                    // Each list is copied under the source lock, so later changes to this model
                    // don't show in the copy; the LocalMediaData items themselves are shared.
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
            // An unseen key gets an empty list stored, so it then appears in toString and in
            // copies.
            return categoryItemList.getOrPut(groupKey) {
                emptyList()
            }
        }
    }

    fun putList(groupKey: CategoryKey, data: List<LocalMediaData>) {
        synchronized(categoryItemList) {
            // Replaces the list as given, with no dedup or sorting.
            categoryItemList[groupKey] = data
        }
    }

    /**
     * Adds the medias under all and under their own type, skipping any uri already held; each
     * list stays newest first, then by descending id.
     */
    fun addMedias(medias: List<LocalMediaData>) {
        synchronized(categoryItemList) {
            append(CategoryKey.all, medias)
            append(CategoryKey.image, medias.filter { it.type == LocalMediaData.Type.IMAGE })
            append(CategoryKey.video, medias.filter { it.type == LocalMediaData.Type.VIDEO })
        }
    }

    /**
     * Drops every media whose file is no longer on disk.
     */
    fun removeDeletedMedias() {
        synchronized(categoryItemList) {
            for (key in categoryItemList.keys) {
                // Assigning to an existing key doesn't change the map's structure, so doing it
                // while iterating keys is allowed.
                categoryItemList[key] = categoryItemList[key].orEmpty().filter { File(it.path).exists() }
            }
        }
    }

    private fun append(key: CategoryKey, medias: List<LocalMediaData>) {
        // distinctBy keeps the first occurrence, so an item already held wins over a new one with
        // the same uri. Example: held sortTimes 5 and 3 plus a new 4 give 5, 4, 3; equal sortTimes
        // put the higher id first.
        categoryItemList[key] = (categoryItemList[key].orEmpty() + medias).distinctBy { it.uri }
            .sortedWith(compareByDescending<LocalMediaData> { it.sortTime }.thenByDescending { it.id })
    }

}
