/*
 * Creates the MediaProvider for one media type by pairing the configured cursor provider with that
 * type's data maker from the media data strategy.
 */
package com.mimenix.gallery.local.repo.factory

import com.mimenix.gallery.api.local.repo.config.LocalMediaConfiguration
import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import com.mimenix.gallery.local.repo.ext.getCursorProvider
import com.mimenix.gallery.local.repo.ext.getMediaDataStrategy
import com.mimenix.gallery.local.repo.provider.MediaProvider

class MediaProviderFactory(
    private var configuration: LocalMediaConfiguration
) {
    /**
     * Throws IllegalArgumentException when the strategy has no maker for the type. The
     * configuration is read on every call.
     */
    fun createMediaProvider(type: LocalMediaData.Type): MediaProvider {
        val cursorProvider = configuration.getCursorProvider()
        val dataStrategy = configuration.getMediaDataStrategy()
        val dataMaker = dataStrategy.dataMakers[type]
            ?: throw IllegalArgumentException("Not config type: $type maker!")

        return MediaProvider(cursorProvider, dataMaker)
    }
}
