package com.mimenix.gallery.ui.enterprise

import com.mimenix.effectplatform.repository.RepoResult

/**
 * effects is nullable but defaults to an empty list; hasMore starts true.
 */
data class EnterpriseEffectItemState(
    val result: RepoResult? = null,
    val effects: List<EnterpriseEffectItemProxy>? = emptyList<EnterpriseEffectItemProxy>(),
    val hasMore: Boolean = true,
    val isLoadMore: Boolean = false,
    val cursor: Int = 0,
    /** Loading and failure shown through the split view model's loading type instead of the grid's own views. */
    val stability: Boolean = false
) {
    /** effects under the names the view models and the grid read, a null list read as empty. */
    val effectList: List<EnterpriseEffectItemProxy>
        get() = effects.orEmpty()

    val items: List<EnterpriseEffectItemProxy>
        get() = effects.orEmpty()
}
