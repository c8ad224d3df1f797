package com.mimenix.gallery.local.repo.def

import com.mimenix.gallery.api.local.repo.function.MediaDataMapper
import com.mimenix.gallery.api.local.repo.model.LocalMediaData

/**
 * Runs the mappers in the order given. With no mappers, the data comes back unchanged.
 */
class ListMediaDataMapper(
    private vararg var mappers: MediaDataMapper
) : MediaDataMapper {

    /**
     * Joins the mapper names with dashes, for example "a-b".
     */
    override val name: String
        get() = mappers.joinToString(separator = "-") { it.name }

    // Applies the mappers in order and stops as soon as one drops the data
    override fun map(data: LocalMediaData): LocalMediaData? {
        var result: LocalMediaData? = data
        for (mapper in mappers) {
            result = result?.let { mapper.map(it) }
            if (result == null) {
                return null
            }
        }
        return result
    }

}
