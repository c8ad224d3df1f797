/*
 * Adapts a (MediaResource) callback into a no-argument function that always passes the stored
 * resource.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.dreamina.albumapi.model.MediaResource

class MediaGridCellClickLambda(


    private val onItemClick: (MediaResource) -> Unit,
    private val resource: MediaResource,
) : () -> Unit {

    override fun invoke() {
        onItemClick(resource)
    }
}
