/*
 * Paged state of collected effects, as a data class so each update can be made with copy().
 */
package com.mimenix.effectplatform.repository

import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.mimenix.effectplatform.artist.data.ArtistEffectItem

/**
 * Here hasMore starts true, where the base default is false. Only result and effects reach the
 * base constructor, and each copy() reruns it and restamps lastUpdateTime.
 */
data class PagedCollectedEffectListState(
    override val result: RepoResult? = null,
    override val effects: List<ArtistEffectItem> = emptyList(),
    override val errorCode: String = "",
    override val errorMessage: String = "",
    override val requestLogId: String = "",
    override val cursor: Int = 0,
    override val hasMore: Boolean = true,
    private val savedEffects: List<Effect> = emptyList(),
    val isLoadMore: Boolean = false,
    private val requestId: String = "",
) : PageState<ArtistEffectItem>(result, effects)
