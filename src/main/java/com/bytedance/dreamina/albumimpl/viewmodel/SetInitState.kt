/*
 * Reducer that resets album state from an Init intent: normalises the config, picks the starting
 * page, seeds the selection and clears loaded media.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumapi.model.isPureGallery

class SetInitState(private val intent: DreaminaAlbumIntent) :
    Function1<DreaminaAlbumState, DreaminaAlbumState> {

    override fun invoke(state: DreaminaAlbumState): DreaminaAlbumState {
        val rawConfig = (intent as DreaminaAlbumIntent.Init).albumConfig
        // Pure gallery configs get the asset library both disabled and its entry hidden, whatever
        // the raw config asked for.
        val config = if (rawConfig.isPureGallery()) {
            rawConfig.copy(enableAssetLibrary = false, showAssetLibraryEntry = false)
        } else {
            rawConfig
        }
        val allMedias = emptyList<MediaResource>()
        // Raising the key on each init gives the reset media list a new key value.
        val newAllMediaKey = state.allMediaKey + 1
        // 根据preSelectedItems初始化选择状态
        val initialSelectedMedia = config.preSelectedItems.toMutableList()
        return state.copy(
            previousPageType = config.enableDataSourceConfigs.elementAt(
                config.defaultSelectIndex
            ).sourceType,
            currentPageType = config.enableDataSourceConfigs.elementAt(
                config.defaultSelectIndex
            ).sourceType,
            albumConfig = config,
            selectedMedia = initialSelectedMedia,
            allMedias = allMedias,
            isLoading = false,
            allMediaKey = newAllMediaKey,
            isLibraryExpanded = false,
            topTabsHidden = false,
        )
    }

}
