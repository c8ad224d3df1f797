/*
 * Declares two lazily built QueryParams, one for videos and one for images. Each asks only for
 * bucket id and bucket display name, plus relative path on Android Q and later. With distinct set,
 * each combination of those columns comes back once.
 */
package com.mimenix.gallery.local.repo.def

import android.provider.MediaStore
import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import com.mimenix.gallery.api.local.repo.param.QueryParam
import com.mimenix.gallery.local.repo.ext.isAndroidQOrLater

val defaultVideoFolderPathQueryParam by lazy {
    QueryParam(
        mediaType = LocalMediaData.Type.VIDEO,
        columns = mutableListOf(
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME
        ).apply {
            // RELATIVE_PATH is added only on Q or later because the column doesn't exist before
            // API 29; the check runs once, on first access of the lazy value.
            if (isAndroidQOrLater()) {
                add(MediaStore.MediaColumns.RELATIVE_PATH)
            }
        },
        distinct = true
    )
}

val defaultImageFolderPathQueryParam by lazy {
    QueryParam(
        mediaType = LocalMediaData.Type.IMAGE,
        columns = mutableListOf(
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME
        ).apply {
            if (isAndroidQOrLater()) {
                add(MediaStore.MediaColumns.RELATIVE_PATH)
            }
        },
        distinct = true
    )
}
