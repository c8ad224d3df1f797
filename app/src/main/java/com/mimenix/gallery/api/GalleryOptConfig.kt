package com.mimenix.gallery.api

import com.google.gson.annotations.SerializedName

/**
 * The gallery's optimisation switches as the gallery settings serve them: the outer (new) gallery, and within it the
 * ViewPager2 pages and the view holder grid. All are off by default.
 */
class GalleryOptConfig(
    @SerializedName("enable_outer_gallery")
    private val enableOuterGallery: Boolean = false,
    @SerializedName("enable_view_pager2")
    private val enableViewPager2: Boolean = false,
    @SerializedName("enable_view_holder")
    private val enableViewHolder: Boolean = false
) {
    fun enableOuterGallerySetting(): Boolean = enableOuterGallery

    fun enableViewPager2(): Boolean = enableViewPager2

    fun enableViewHolder(): Boolean = enableViewHolder
}
