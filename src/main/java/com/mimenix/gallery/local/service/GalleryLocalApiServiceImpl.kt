package com.mimenix.gallery.local.service

import android.content.Context
import com.mimenix.gallery.api.local.common.ILocalMediaFunctions
import com.mimenix.gallery.api.local.repo.ILocalMediaDispatcher
import com.mimenix.gallery.api.local.repo.config.LocalMediaConfiguration
import com.mimenix.gallery.api.local.repo.function.CursorProvider
import com.mimenix.gallery.api.local.repo.function.MediaDataMaker
import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import com.mimenix.gallery.api.local.service.IGalleryLocalApiService
import com.mimenix.gallery.local.GalleryLocalModule
import com.mimenix.gallery.local.common.LocalMediaFunctions
import com.mimenix.gallery.local.repo.def.DefaultImageMediaMaker
import com.mimenix.gallery.local.repo.def.DefaultVideoMediaMaker
import com.mimenix.gallery.local.repo.def.createCursorProvider
import com.mimenix.gallery.local.repo.query.LocalMediaQueryImpl

class GalleryLocalApiServiceImpl : IGalleryLocalApiService {

    /**
     * Built on the first read of functions, then the same instance is reused.
     */
    private val functionsLazy: Lazy<ILocalMediaFunctions> = lazy { LocalMediaFunctions() }

    private val localMediaQuery by lazy {
        LocalMediaQueryImpl()
    }

    override val functions: ILocalMediaFunctions get() = functionsLazy.value

    override val dispatcher: ILocalMediaDispatcher?
        get() = GalleryLocalModule.getDispatcher()

    override fun initialize(context: Context, configuration: LocalMediaConfiguration?) {
        GalleryLocalModule.init(context, configuration)
    }

    override fun createMediaDataMaker(mediaType: LocalMediaData.Type, timelineFormat: Long): MediaDataMaker {
        // The when is an expression over the enum, so a new media type fails to compile until it
        // gets a maker.
        return when (mediaType) {
            // Only image makers use timelineFormat; the video maker ignores it.
            LocalMediaData.Type.IMAGE -> DefaultImageMediaMaker(timelineFormat)
            LocalMediaData.Type.VIDEO -> DefaultVideoMediaMaker()
        }
    }

    override fun createCursorProvider(context: Context): CursorProvider {
        // This calls the imported top-level function taking a ContentResolver, not this member, so
        // it does not recurse.
        return createCursorProvider(context.contentResolver)
    }
}
