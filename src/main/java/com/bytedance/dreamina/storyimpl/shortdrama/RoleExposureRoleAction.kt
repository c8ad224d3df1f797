/*
 * Adapts the fragment's handleRoleExposureRoleClick into a two-argument callback. It passes the
 * role and its index through unchanged and in the same order.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaRoleExposureItem

private class RoleExposureRoleAction(
    private val fragment: ShortDramaCreationEditFragment,
) : (ShortDramaRoleExposureItem.Role, Int) -> Unit {
    override fun invoke(role: ShortDramaRoleExposureItem.Role, index: Int) {
        fragment.handleRoleExposureRoleClick(role, index)
    }
}
