/*
 * Function object returning a MediaResource's id as an untyped Any? value.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.dreamina.albumapi.model.MediaResource

object HalfAlbumSelectionFooterMediaIdMapper : (MediaResource) -> Any? {
    override fun invoke(item: MediaResource) = item.id
}
