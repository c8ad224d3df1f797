package com.mimenix.gallery.local.repo.def

import android.database.Cursor
import com.mimenix.gallery.api.local.repo.function.MediaDataMaker
import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import com.mimenix.gallery.api.local.repo.param.QueryParam
import com.mimenix.gallery.local.trace.Logger

/**
 * Subclasses implement _makeMedia. Because makeMedia is final, every subclass gets the same
 * error-to-null handling.
 */
abstract class SafeMediaDataMaker : MediaDataMaker {

    // Any error while making the media is logged and the item is dropped
    final override suspend fun makeMedia(queryParam: QueryParam, cursor: Cursor): LocalMediaData? {
        return try {
            _makeMedia(queryParam, cursor)
        } catch (e: Throwable) {
            Logger.log("SafeMediaDataMaker", "makeMedia error", e, true)
            null
        }
    }

    abstract suspend fun _makeMedia(param: QueryParam, cursor: Cursor): LocalMediaData?
}
