/*
 * Holds a repository result together with one effect, which defaults to ArtistEffectItem.empty
 * rather than null.
 */
package com.mimenix.effectplatform.repository

import com.mimenix.effectplatform.artist.data.ArtistEffectItem

data class EffectCollectedState(
    val result: RepoResult? = null,
    val effect: ArtistEffectItem = ArtistEffectItem.empty,
    private val fromLynx: Boolean = false,
)
