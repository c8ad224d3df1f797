/*
 * Holds two lazily built media providers, one for images and one for videos, each pairing the
 * default cursor provider with a data maker for its media type.
 */
package com.mimenix.gallery.local.repo.query

import com.mimenix.gallery.api.local.repo.function.CursorProvider
import com.mimenix.gallery.api.local.repo.function.MediaDataMaker
import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import com.mimenix.gallery.local.repo.provider.MediaProvider

class LocalMediaQueryImpl {
    companion object {
        /**
         * Built only on first access; Kotlin's default lazy is synchronized, so threads that read
         * it together at first get one shared instance.
         */
        private val imageProvider by lazy {
            MediaProvider(
                CursorProvider.getDefaultProvider(),
                MediaDataMaker.createMaker(LocalMediaData.Type.IMAGE)
            )
        }

        /**
         * Built the same way as imageProvider; only the maker's media type differs.
         */
        private val videoProvider by lazy {
            MediaProvider(
                CursorProvider.getDefaultProvider(),
                MediaDataMaker.createMaker(LocalMediaData.Type.VIDEO)
            )
        }
    }
}
