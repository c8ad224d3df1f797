package com.mimenix.gallery.local.repo.def

import com.mimenix.gallery.api.local.repo.function.ICategoryGroupStrategy
import com.mimenix.gallery.api.local.repo.model.CategoryKey
import com.mimenix.gallery.api.local.repo.model.LocalMediaData

class DefaultCategoryGroupStrategy(
    override val supportedKeys: Array<CategoryKey> = arrayOf(
        CategoryKey.Name,
        CategoryKey.VideoKey,
        CategoryKey.PingGuoKey
    )
) : ICategoryGroupStrategy {

    override fun groupByCategory(data: List<LocalMediaData>): Map<CategoryKey, List<LocalMediaData>> {
        // Every supported key gets a list, even an empty one; items for keys left out of
        // supportedKeys are dropped.
        val buckets = supportedKeys.associateWith { ArrayList<LocalMediaData>() }

        for (item in data) {
            when (item.type) {
                LocalMediaData.Type.VIDEO -> buckets[CategoryKey.VideoKey]?.add(item)
                LocalMediaData.Type.IMAGE -> buckets[CategoryKey.PingGuoKey]?.add(item)
                else -> Unit
            }
            // Every item, whatever its type, also goes under Name, keeping input order.
            buckets[CategoryKey.Name]?.add(item)
        }

        return buckets
    }
}
