/*
 * Wraps another MediaDataMapper, returns whatever the delegate gives back, and logs a debug line
 * each time the delegate drops an item.
 */
package com.mimenix.gallery.local.trace

import com.mimenix.gallery.api.local.repo.function.MediaDataMapper
import com.mimenix.gallery.api.local.repo.model.LocalMediaData

class LogMediaDataMapper(private var delegate: MediaDataMapper) : MediaDataMapper {

    override val name: String = "LoggerMediaMapper"

    override fun map(data: LocalMediaData): LocalMediaData? {
        return kotlin.run {
            // The delegate's result is returned as is; logging is only a side effect.
            delegate.map(data).also {
                // A null result means the delegate filtered this item out
                if (it == null) {
                    Logger.debug(name, "data: $data filter by ${delegate.name}")
                }
            }
        }
    }

}
