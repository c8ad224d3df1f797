/*
 * Pairs a media path and update time with a numeric type that the two flags read.
 */
package com.lemon.lv.database.entity

class GalleryPortraitsEntity(var path: String, var type: Int, var updateTime: Long) {

    companion object

    /**
     * Type 0 reads as image and 1 as video; any other value makes both flags false.
     */
    val isImage: Boolean
        get() = type == 0

    val isVideo: Boolean
        get() = type == 1
}
