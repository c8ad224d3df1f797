/*
 * Builds image media records by delegating to another MediaDataMaker and overriding the duration
 * with a fixed value, -1 by default; a null result from the delegate stays null.
 */
package com.mimenix.gallery.local.repo.def

import android.database.Cursor
import com.mimenix.gallery.api.local.repo.function.MediaDataMaker
import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import com.mimenix.gallery.api.local.repo.param.QueryParam

class DefaultImageMediaMaker(
    private val defaultImageDuration: Long = -1,
    private val delegate: MediaDataMaker = BaseMediaDataMaker()
): SafeMediaDataMaker() {

    override suspend fun _makeMedia(param: QueryParam, cursor: Cursor): LocalMediaData? {
        return delegate.makeMedia(param, cursor)?.copy(duration = defaultImageDuration)
    }
}
