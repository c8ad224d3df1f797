package com.mimenix.gallery.ui

import android.view.ViewGroup
import com.mimenix.gallery.R

/**
 * The category bar the grid gallery shows above its grid: all media, videos, photos, and the
 * retouch and live photo categories when the params enable them.
 */
fun CategoryLayout(parent: ViewGroup, params: GalleryParams, selected: CategoryLayout.Category): CategoryLayout {
    val categories = listOfNotNull(
        CategoryLayout.Category.ALL,
        CategoryLayout.Category.VIDEO,
        CategoryLayout.Category.IMAGE,
        CategoryLayout.Category.RETOUCH.takeIf { params.isRetouchEnabled },
        CategoryLayout.Category.LIVEPHOTO.takeIf { params.isLivePhotoEnabled },
    )
    val resources = parent.context.resources
    val titles = mapOf(
        CategoryLayout.Category.ALL to resources.getString(R.string.gallery_category_all),
        CategoryLayout.Category.IMAGE to resources.getString(R.string.gallery_category_image),
        CategoryLayout.Category.VIDEO to resources.getString(R.string.gallery_category_video),
        CategoryLayout.Category.RETOUCH to resources.getString(R.string.gallery_category_retouch),
        CategoryLayout.Category.LIVEPHOTO to resources.getString(R.string.gallery_category_live_photo),
    )
    return CategoryLayout(parent, categories, selected, titles)
}
