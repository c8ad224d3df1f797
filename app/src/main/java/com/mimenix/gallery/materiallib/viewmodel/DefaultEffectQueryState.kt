/*
 * Holds one snapshot of an effect query: the repository result, loaded items and paging flags,
 * compared as a value.
 */
package com.mimenix.gallery.materiallib.viewmodel

import com.mimenix.gallery.materiallib.UIMaterialItem

/**
 * Default effect query state.
 */
class DefaultEffectQueryState(
    result: RepoResult? = null,
    effects: List<UIMaterialItem> = emptyList(),
    isLoadMore: Boolean = false,
    hasMore: Boolean = true
) {

    /**
     * Private setters leave every field fixed by the constructor for outside callers.
     */
    var result: RepoResult? = result
        private set

    var effects: List<UIMaterialItem> = effects
        private set

    var isLoadMore: Boolean = isLoadMore
        private set

    var hasMore: Boolean = hasMore
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultEffectQueryState) return false

        // result is compared by reference, while effects uses list content equality.
        if (result !== other.result) return false
        if (effects != other.effects) return false
        if (isLoadMore != other.isLoadMore) return false
        if (hasMore != other.hasMore) return false

        return true
    }

    override fun hashCode(): Int {
        var result1 = result?.hashCode() ?: 0
        result1 = 31 * result1 + effects.hashCode()
        // Booleans add 1 or 0; a null result, empty effects (hash 1), isLoadMore false and hasMore
        // true give ((0*31+1)*31+0)*31+1 = 962.
        result1 = 31 * result1 + (if (isLoadMore) 1 else 0)
        result1 = 31 * result1 + (if (hasMore) 1 else 0)
        return result1
    }

    override fun toString(): String {
        return "DefaultEffectQueryState(result=$result, effects=$effects, isLoadMore=$isLoadMore, hasMore=$hasMore)"
    }
}
