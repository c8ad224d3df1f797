/*
 * Drops media items whose metadata marks them as broken: a size of zero or less, or, for videos
 * only, a negative duration. The create factory builds the filter from the experiment config and
 * returns null when both checks are off.
 */
package com.mimenix.gallery.local.repo.def

import com.mimenix.gallery.api.local.repo.config.ExperimentConfig
import com.mimenix.gallery.api.local.repo.function.MediaDataFilter
import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import com.mimenix.gallery.local.trace.Logger

class InvalidMediaFilter(
    private var filterSize: Boolean,
    private var filterDuration: Boolean,
) : MediaDataFilter() {

    private var tag: String = "InvalidMediaFilter"

    override val name: String get() = tag

    fun getTag(): String {
        return tag
    }

    override fun shouldFilter(data: LocalMediaData): Boolean {
        if (filterSize && data.size <= 0) {
            Logger.debug(getTag(), "filter size for: $data")
            return true
        }
        // A negative duration matches the -1 that DefaultVideoMediaMaker stores for a missing or
        // non-positive duration. Items that are not videos are never dropped for duration.
        if (filterDuration && data.type == LocalMediaData.Type.VIDEO && data.duration < 0) {
            Logger.debug(getTag(), "filter duration for: $data")
            return true
        }
        return false
    }

    companion object {
        fun create(config: ExperimentConfig): InvalidMediaFilter? {
            return if (config.filterMediaSize || config.filterMediaDuration) {
                InvalidMediaFilter(config.filterMediaSize, config.filterMediaDuration)
            } else {
                null
            }
        }
    }
}
