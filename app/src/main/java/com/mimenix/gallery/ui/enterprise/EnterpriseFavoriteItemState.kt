/*
 * Holds a repository result, a favorited flag defaulting false, and an optional item.
 */
package com.mimenix.gallery.ui.enterprise

import com.mimenix.effectplatform.repository.RepoResult

data class EnterpriseFavoriteItemState(
    val result: RepoResult? = null,
    val hasFavorited: Boolean = false,
    val item: EnterpriseEffectItemProxy? = null
) {
    /**
     * Returns hasFavorited under a second name.
     */
    val isFavorite: Boolean
        get() = hasFavorited
}
