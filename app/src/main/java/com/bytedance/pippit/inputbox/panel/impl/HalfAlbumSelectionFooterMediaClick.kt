/*
 * Zero-argument callback that passes its stored MediaResource to onClick when invoked, binding one
 * resource to a shared handler.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.dreamina.albumapi.model.MediaResource

class HalfAlbumSelectionFooterMediaClick(
    private val onClick: (MediaResource) -> Unit,
    private val resource: MediaResource
) : () -> Unit {
    override fun invoke() = onClick(resource)
}
