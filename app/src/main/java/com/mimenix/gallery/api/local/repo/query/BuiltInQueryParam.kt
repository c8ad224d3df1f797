/*
 * Builds the default video and image queries lazily on first use and hands the same cached
 * instance to every queryParamFor caller. Callers refine a default through QueryParam's
 * copy-returning methods, which leave the cached value unchanged. The video default has no
 * selection. The image default is limited to the mime types returned by MimeType.ofImage(true).
 */
package com.mimenix.gallery.api.local.repo.query

import android.os.Build
import android.provider.MediaStore
import com.mimenix.core.utils.isAndroid10OrLater
import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import com.mimenix.gallery.api.local.repo.param.MimeType
import com.mimenix.gallery.api.local.repo.param.QueryParam

private val defaultVideoQueryParam by lazy {
    QueryParam(
        LocalMediaData.Type.VIDEO,
        mutableListOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.DATE_MODIFIED,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,
            MediaStore.Video.VideoColumns.DURATION,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME
        ).apply {
            // Columns depend on the platform: RELATIVE_PATH is added only when
            // isAndroid10OrLater() holds, and the colour standard and transfer columns are added
            // only from SDK 30.
            if (isAndroid10OrLater()) {
                add(MediaStore.MediaColumns.RELATIVE_PATH)
            }
            if (Build.VERSION.SDK_INT >= 30) {
                add(MediaStore.Video.VideoColumns.COLOR_STANDARD)
                add(MediaStore.Video.VideoColumns.COLOR_TRANSFER)
            }
        }
    )
}
private val defaultImageQueryParam by lazy {
    val imageQueryMimeTypes = MimeType.ofImage(true).map {
        it.mimeType
    }
    // One "?" placeholder per mime type, closing the list by replacing the trailing comma
    val selection = StringBuilder()
    // With three mime types this builds 'mime_type in (?,?,?)', and the mime type strings become
    // selectionArgs in the same order, one per placeholder.
    selection.append("${MediaStore.MediaColumns.MIME_TYPE} in (")
    repeat(imageQueryMimeTypes.size) {
        selection.append("?,")
    }
    selection.setCharAt(selection.length - 1, ')')
    QueryParam(
        LocalMediaData.Type.IMAGE,
        mutableListOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.DATE_MODIFIED,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME
        ).apply {
            if (isAndroid10OrLater()) {
                add(MediaStore.MediaColumns.RELATIVE_PATH)
            }
        },
        selection.toString(),
        imageQueryMimeTypes,
    )
}

/**
 * The when has no else branch, so it must cover every LocalMediaData.Type, and a new type will not
 * compile until it gets a default here.
 */
fun QueryParam.Companion.queryParamFor(type: LocalMediaData.Type): QueryParam {
    return when (type) {
        LocalMediaData.Type.VIDEO -> defaultVideoQueryParam
        LocalMediaData.Type.IMAGE -> defaultImageQueryParam
    }
}
