/*
 * Turns a boolean predicate into a MediaDataMapper that drops matching items.
 */
package com.mimenix.gallery.api.local.repo.function

import com.mimenix.gallery.api.local.repo.model.LocalMediaData

abstract class MediaDataFilter : MediaDataMapper {

    abstract fun shouldFilter(data: LocalMediaData): Boolean

    /**
     * Final, so subclasses only decide: true yields null, otherwise the same item passes through.
     */
    final override fun map(data: LocalMediaData): LocalMediaData? = if (shouldFilter(data)) null else data
}
