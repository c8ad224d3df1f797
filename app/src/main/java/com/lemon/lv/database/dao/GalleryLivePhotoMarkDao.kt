/*
 * Declares a query and a batch insert for live photo marks, plus getAll and insertAll defaults
 * that forward to them.
 */
package com.lemon.lv.database.dao

import com.lemon.lv.database.entity.GalleryLivePhotoMark

interface GalleryLivePhotoMarkDao {
    fun queryGalleryLivePhotoMarks(): List<GalleryLivePhotoMark>

    fun insertGalleryLivePhotoMarks(galleryLivePhotoMarks: List<GalleryLivePhotoMark>)

    /**
     * Returns exactly what queryGalleryLivePhotoMarks returns, so implementers supply only that
     * query.
     */
    fun getAll(): List<GalleryLivePhotoMark> = queryGalleryLivePhotoMarks()

    /**
     * Passes the list straight through to insertGalleryLivePhotoMarks and returns Unit.
     */
    fun insertAll(list: List<GalleryLivePhotoMark>) = insertGalleryLivePhotoMarks(list)
}
