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
    fun configure(context: Context, configuration: LocalMediaConfiguration)

    fun cursorProvider(context: Context): CursorProvider

    fun mediaDispatcher(): ILocalMediaDispatcher

    fun mediaDataMaker(type: LocalMediaData.Type, cursorColumnsHelper: Long): MediaDataMaker

    fun localMediaFunctions(): ILocalMediaFunctions
}
