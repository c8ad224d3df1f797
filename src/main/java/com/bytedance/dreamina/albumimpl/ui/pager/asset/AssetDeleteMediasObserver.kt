/*
 * Handles the result of deleting asset medias. On success it clears the album selection, drops the
 * cached item view models for the deleted ids and shows a success toast. On failure it shows only
 * a failure toast.
 */
package com.bytedance.dreamina.albumimpl.ui.pager.asset

import com.bytedance.dreamina.albumimpl.R
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumEvent
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumIntent
import com.bytedance.dreamina.ui.popup.DreaminaPopup

internal class AssetDeleteMediasObserver(
    private val fragment: AssetMediaListFragment,
    private val medias: DreaminaAlbumEvent.DeleteAssetMedias,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            // 清空已选资产
            fragment.albumViewModel.dispatchIntent(DreaminaAlbumIntent.ClearSelectedMedia)
            val deleted = medias.medias.map { it.id }.toSet()
            // Removing through the keys view deletes the matching map entries, so a deleted id
            // gets a new view model through getOrPut if it is mapped again.
            fragment.mediaItemVMs.keys.removeAll(deleted)
            DreaminaPopup.createToastBuilder().show(R.string.dreamina_adult_delete_succ)
        } else {
            DreaminaPopup.createToastBuilder().show(R.string.dreamina_adult_delete_failed)
        }
    }
}
