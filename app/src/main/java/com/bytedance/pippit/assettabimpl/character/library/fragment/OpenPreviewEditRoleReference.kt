/*
 * Wraps the fragment's openPreviewEditRole as a function object, so it can be passed wherever a
 * role callback is expected.
 */
package com.bytedance.pippit.assettabimpl.character.library.fragment

import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRole

private class OpenPreviewEditRoleReference(
    private val receiver: AssetTabCharacterFragment,
) : (AssetTabCharacterRole) -> Unit {
    override fun invoke(role: AssetTabCharacterRole) {
        receiver.openPreviewEditRole(role)
    }
}
