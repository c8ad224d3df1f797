package com.mimenix.gallery.api.local.service

import android.content.Context
import com.mimenix.gallery.api.local.common.ILocalMediaFunctions
import com.mimenix.gallery.api.local.repo.ILocalMediaDispatcher
import com.mimenix.gallery.api.local.repo.config.LocalMediaConfiguration
import com.mimenix.gallery.api.local.repo.function.CursorProvider
import com.mimenix.gallery.api.local.repo.function.MediaDataMaker
import com.mimenix.gallery.api.local.repo.model.LocalMediaData

/**
 * Gathers the local media pieces behind one service: cursor provider, dispatcher, a data maker per
 * type, and shared helpers.
 */
interface IGalleryLocalApiService {
    fun initialize(context: Context, configuration: LocalMediaConfiguration?)

    fun createCursorProvider(context: Context): CursorProvider

    val dispatcher: ILocalMediaDispatcher?

    fun createMediaDataMaker(mediaType: LocalMediaData.Type, timelineFormat: Long): MediaDataMaker

    val functions: ILocalMediaFunctions

    /** Copies the gallery's debug JSON dumps to where they can be pulled from the device. */
    fun copyJsonResult()

    /** The media functions, as the gallery's view model reaches them. */
    val media: ILocalMediaFunctions?
        get() = functions
}
