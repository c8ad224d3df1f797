/*
 * Contract for splitting local media into lists keyed by CategoryKey, with categoryKeys naming the
 * categories the strategy declares.
 */
package com.mimenix.gallery.api.local.repo.function

import com.mimenix.gallery.api.local.repo.model.CategoryKey
import com.mimenix.gallery.api.local.repo.model.LocalMediaData

interface ICategoryGroupStrategy {

    val categoryKeys: Array<@JvmSuppressWildcards CategoryKey>

    fun groupByCategory(data: List<@JvmSuppressWildcards LocalMediaData>): Map<CategoryKey, List<LocalMediaData>>
}
