package com.mimenix.gallery.local.repo.def

import com.mimenix.gallery.api.local.repo.function.ICategoryGroupStrategy
import com.mimenix.gallery.api.local.repo.model.CategoryKey
import com.mimenix.gallery.api.local.repo.model.LocalMediaData

class DefaultCategoryGroupStrategy(
    override val categoryKeys: Array<CategoryKey> = arrayOf(
        CategoryKey.all,
        CategoryKey.video,
        CategoryKey.image
    )
) : ICategoryGroupStrategy {

    override fun groupByCategory(data: List<LocalMediaData>): Map<CategoryKey, List<LocalMediaData>> {
        // Every supported key gets a list, even an empty one; items for keys left out of
        // categoryKeys are dropped.
        val buckets = categoryKeys.associateWith { ArrayList<LocalMediaData>() }

        for (item in data) {
            when (item.type) {
                LocalMediaData.Type.VIDEO -> buckets[CategoryKey.video]?.add(item)
                LocalMediaData.Type.IMAGE -> buckets[CategoryKey.image]?.add(item)
                else -> Unit
            }
            // Every item, whatever its type, also goes under all, keeping input order.
            buckets[CategoryKey.all]?.add(item)
        }

        return buckets
    }
}
