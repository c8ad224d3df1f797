package com.mimenix.gallery.ui.local

import com.mimenix.gallery.api.local.repo.model.FolderKey

// Orders folders by the sort time of their first media, newest first.
class FolderSortComparator : Comparator<FolderKey> {
    override fun compare(o1: FolderKey, o2: FolderKey): Int {
        // o2 before o1 gives newest first; folders lacking first media count as -1.
        return compareValues(
            o2.firstMediaData?.sortTime ?: -1L,
            o1.firstMediaData?.sortTime ?: -1L
        )
    }
}
