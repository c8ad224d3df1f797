/*
 * Declares a query and a batch insert for live photo details, plus two default methods that simply
 * forward to them.
 */
package com.lemon.lv.database.dao

import com.lemon.lv.database.entity.GalleryLivePhotoDetail

interface GalleryLivePhotoDetailDao {
    fun queryGalleryLivePhotoDetails(): List<GalleryLivePhotoDetail>

    fun insertGalleryLivePhotoDetails(galleryLivePhotoDetails: List<GalleryLivePhotoDetail>)

    /**
     * Forwards to queryGalleryLivePhotoDetails unchanged, so implementers need only supply that
     * query.
     */
    fun getAll(): List<GalleryLivePhotoDetail> = queryGalleryLivePhotoDetails()

    /**
     * Forwards the same list to insertGalleryLivePhotoDetails; the expression body infers a Unit
     * return.
     */
    fun insertAll(list: List<GalleryLivePhotoDetail>) = insertGalleryLivePhotoDetails(list)
}
