/*
 * Predicate that is true only for an AlbumEmbeddedFragment instance; null yields false.
 */
package com.bytedance.dreamina.albumimpl.ui.pager.asset

import com.bytedance.dreamina.albumimpl.ui.AlbumEmbeddedFragment

internal object EmbeddedFragmentFilter : (Any?) -> Boolean {
    override fun invoke(it: Any?) = it is AlbumEmbeddedFragment
}
