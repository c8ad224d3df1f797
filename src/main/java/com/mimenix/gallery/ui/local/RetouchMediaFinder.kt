/*
 * Returns the first image-category item whose path MediaUtil marks as a retouch image, or null
 * when none matches.
 */
package com.mimenix.gallery.ui.local

import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.ui.CategoryLayout
import com.mimenix.ve.utils.MediaUtil

internal fun findRetouchMedia(layout: LocalMediaLayout): MediaData? = layout.galleryViewModel
  .getMediaByCategories(categories = *arrayOf(CategoryLayout.Category.IMAGE))
  ?.find { MediaUtil.isRetouchImage(it.sdcardPath) }
