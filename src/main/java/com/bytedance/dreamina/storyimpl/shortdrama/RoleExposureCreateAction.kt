/*
 * Adapts the fragment's handleRoleExposureCreateClick call into a () -> Unit callback.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

private class RoleExposureCreateAction(
    private val fragment: ShortDramaCreationEditFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.handleRoleExposureCreateClick()
    }
}
