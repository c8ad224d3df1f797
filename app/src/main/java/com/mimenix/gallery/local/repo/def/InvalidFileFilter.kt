/*
 * Decides whether a media item should be dropped because its path no longer points to an existing
 * or readable file. The create factory turns the experiment config into a filter, or returns null
 * when neither check ends up enabled. shouldFilter then tests each item against the file system.
 */
package com.mimenix.gallery.local.repo.def

import android.os.Build
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.gallery.api.local.repo.config.ExperimentConfig
import com.mimenix.gallery.api.local.repo.function.MediaDataFilter
import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import com.mimenix.gallery.local.trace.Logger

class InvalidFileFilter(
    private var checkExists: Boolean,
    private var checkCanRead: Boolean
) : MediaDataFilter() {

    private var tag: String = "InvalidFileFilter"

    override val name: String get() = tag

    fun getTag(): String {
        return tag
    }

    override fun shouldFilter(data: LocalMediaData): Boolean {
        val file = PolarisFileWrapper(data.path)
        // Existence is tested first, so a missing file is logged as missing rather than as
        // unreadable.
        if (checkExists && !file.exists()) {
            Logger.debug(getTag(), "filter not exists for: ${data.name}, path: ${data.path}")
            return true
        }
        if (checkCanRead && !file.canRead()) {
            Logger.debug(getTag(), "filter can not read for: ${data.name}, path: ${data.path}")
            return true
        }
        return false
    }

    companion object {
        fun create(config: ExperimentConfig): InvalidFileFilter? {
            // The read check is either always on or limited to Android 14 and later
            val canRead = config.checkCanRead || config.checkCanReadAndroid14Only && Build.VERSION.SDK_INT >= 34
            // Yields null when both checks end up off. For example, checkCanRead false and
            // checkCanReadAndroid14Only true on SDK 33 give canRead false, so with checkExists
            // false no filter is created.
            return if (config.checkExists || canRead) InvalidFileFilter(
                config.checkExists,
                canRead
            ) else null
        }
    }
}
