/*
 * Reducer that toggles one media resource in the selection on a copied list, with single-pick and
 * multi-pick rules chosen by constructor flags.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

import com.bytedance.dreamina.albumapi.model.MediaResource

class UpdateMediaSelectState(
    private val singleMode: Boolean,
    private val allowUnselect: Boolean,
    private val resource: MediaResource,
) : Function1<DreaminaAlbumState, DreaminaAlbumState> {

    override fun invoke(state: DreaminaAlbumState): DreaminaAlbumState {
        val rls = state.selectedMedia.toMutableList()
        if (singleMode) {
            // Single mode: a tap on an already selected item removes it only when allowUnselect is
            // set; otherwise the list becomes just this resource.
            if (allowUnselect && rls.contains(resource)) {
                // 取消选择
                rls.remove(resource)
            } else {
                rls.clear()
                rls.add(resource)
            }
        } else {
            // 点击的 item 之前是选中的
            if (rls.contains(resource)) {
                rls.remove(resource)
            } else {
                rls.add(resource)
            }
        }
        return state.copy(
            selectedMedia = rls,
        )
    }

}
