/*
 * Maps a page fragment to the detail items it holds, as a lazy Sequence.
 */
package com.bytedance.ralmedor.inspiration.explore

import androidx.fragment.app.Fragment
import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem

/**
 * Any other fragment type yields an empty sequence rather than failing.
 */
internal val pageItemsSelector: (Fragment) -> Sequence<InspirationDetailItem> = { fragment ->
  when (fragment) {
    is InspirationExplorePageFragment -> fragment.currentItems.asSequence()
    is InspirationHotTieredPageFragment -> fragment.allItems.asSequence()
    else -> emptySequence()
  }
}
