/*
 * Gives a resource's character asset id, or its own id when resolving returns null.
 */
package com.bytedance.pippit.assettabimpl.character.library.fragment

import com.bytedance.dreamina.albumapi.model.MediaResource

private object CharacterMediaIdMapper : (MediaResource) -> String {
    override fun invoke(resource: MediaResource): String =
        resource.resolveCharacterAssetId() ?: resource.id
}
