/*
 * Reducer that decides whether the asset library is enabled, combining the intent's flag with the
 * current album config, and records the intent's source.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

import com.bytedance.dreamina.albumapi.model.isPureGallery

class ResolveAssetLibraryExperienceState(
    private val intent: DreaminaAlbumIntent
) : Function1<DreaminaAlbumState, DreaminaAlbumState> {

    override fun invoke(state: DreaminaAlbumState): DreaminaAlbumState {
        val config = state.albumConfig
        // A pure gallery config always ends up disabled whatever the intent says, while the source
        // is still stored.
        val enabled =
            (intent as DreaminaAlbumIntent.ResolveAssetLibraryExperience).enabled &&
                !config.isPureGallery()
        return state.copy(
            albumConfig = config.copy(
                enableAssetLibrary = enabled,
                assetLibraryExperienceSource = (intent as DreaminaAlbumIntent.ResolveAssetLibraryExperience).source,
            ),
        )
    }

}
