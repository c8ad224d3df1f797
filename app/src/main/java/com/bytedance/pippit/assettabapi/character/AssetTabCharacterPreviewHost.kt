/*
 * Declares a single yes/no check over the same three inputs that buildIntent takes.
 */
package com.bytedance.pippit.assettabapi.character

interface AssetTabCharacterPreviewHost {
    fun canPreview(
        roles: List<AssetTabCharacterRole>,
        source: String,
        selectedCharacterIds: Set<String>,
    ): Boolean
}
