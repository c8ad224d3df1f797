/*
 * Gives access to the gallery view preloader through getPreload.
 */
package com.mimenix.gallery.api

import com.mimenix.gallery.api.optimize.IGalleryViewPreload

interface IPowerGalleryService {
    fun getPreload(): IGalleryViewPreload
}
