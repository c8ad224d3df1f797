/*
 * Implements the local gallery API mostly by delegation. Setup and the dispatcher go through
 * GalleryLocalModule, the functions object is built lazily, and the factory methods pick a media
 * maker or a cursor provider. It also copies debug JSON dumps to external storage.
 */
package com.mimenix.gallery.local.service

import android.content.Context
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.core.context.hostEnv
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
import com.mimenix.gallery.local.trace.Logger

class GalleryLocalApiServiceImpl : IGalleryLocalApiService {

    /**
     * Kotlin's default lazy is synchronized, so one LocalMediaFunctions is built on the first read
     * of functions and shared afterwards.
     */
    private val functionsLazy: Lazy<ILocalMediaFunctions> = lazy { LocalMediaFunctions() }

    private val localMediaQuery by lazy {
        LocalMediaQueryImpl()
    }

    override val functions: ILocalMediaFunctions get() = functionsLazy.value

    /**
     * The dispatcher is looked up in GalleryLocalModule on every read instead of being cached, so
     * callers must handle null.
     */
    override val dispatcher: ILocalMediaDispatcher?
        get() = GalleryLocalModule.getDispatcher()

    override fun initialize(context: Context, configuration: LocalMediaConfiguration?) {
        GalleryLocalModule.init(context, configuration)
    }

    /**
     * The when covers both Type values, so it needs no else branch. Only the image maker receives
     * timelineFormat.
     */
    override fun createMediaDataMaker(mediaType: LocalMediaData.Type, timelineFormat: Long): MediaDataMaker {
        return when (mediaType) {
            LocalMediaData.Type.IMAGE -> DefaultImageMediaMaker(timelineFormat)
            LocalMediaData.Type.VIDEO -> DefaultVideoMediaMaker()
        }
    }

    override fun copyJsonResult() {
        // The dumps under filesDir/debug_gallery go to the app's external files dir, which adb
        // can read without root. A file that fails to copy is only logged.
        val application = hostEnv.application
        // getExternalFilesDir gives null when shared storage is unavailable, and in that case
        // nothing is copied.
        val target = application.getExternalFilesDir("debug_gallery") ?: return
        // listFiles gives null if the debug directory is missing, so the loop is skipped. Files
        // are copied flat into target and overwrite earlier copies with the same name.
        PolarisFileWrapper(application.filesDir.absolutePath, "debug_gallery").listFiles()?.forEach {
            runCatching { it.copyTo(PolarisFileWrapper(target, it.name), overwrite = true) }.onFailure { e ->
                Logger.log("copyJsonResult", "error", e)
            }
        }
    }

    override fun createCursorProvider(context: Context): CursorProvider {
        // The argument is a ContentResolver, not a Context, so this call resolves to the imported
        // top-level createCursorProvider and not back to this method.
        return createCursorProvider(context.contentResolver)
    }
}
