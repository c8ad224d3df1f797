/*
 * Stores each role it receives into the fragment's selectedRole value, replacing any earlier role.
 */
package com.bytedance.pippit.inputbox.album

internal class RoleSelectionCallback(
    private val fragment: HalfAlbumFragment
) : (SelectedRoleItem) -> Unit {
    override fun invoke(role: SelectedRoleItem) {
        fragment.selectedRole.value = role
    }
}
