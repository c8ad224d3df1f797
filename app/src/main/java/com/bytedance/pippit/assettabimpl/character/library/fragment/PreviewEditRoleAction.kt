/*
 * Exposes the fragment's preview-edit opening as an (AssetTabCharacterRole) -> Unit function
 * value; each invocation forwards the role unchanged.
 */
package com.bytedance.pippit.assettabimpl.character.library.fragment

import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRole

internal class PreviewEditRoleAction(
    private val fragment: AssetTabCharacterFragment,
) : (AssetTabCharacterRole) -> Unit {

    override fun invoke(role: AssetTabCharacterRole) {
        fragment.openPreviewEditRole(role)
    }
}
