/*
 * Tests whether a media resource came from the character album source.
 */
package com.bytedance.pippit.assettabimpl.character.library.fragment

import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import com.bytedance.dreamina.albumapi.model.MediaResource

private object CharacterSourcePredicate : (MediaResource) -> Boolean {
    /**
     * Any source other than CHARACTER gives false, so such resources are rejected.
     */
    override fun invoke(resource: MediaResource): Boolean =
        resource.source == AlbumDataSource.CHARACTER
}
