/*
 * Returns true when the two states' current pages differ; a null state counts as having a null
 * page.
 */
package com.mimenix.gallery.opt.trace

import com.mimenix.gallery.state.GalleryUIState

internal object CollectUIStateComparator :
    (GalleryUIState?, GalleryUIState?) -> Boolean {
    override fun invoke(first: GalleryUIState?, second: GalleryUIState?): Boolean {
        return first?.currentPage != second?.currentPage
    }
}
