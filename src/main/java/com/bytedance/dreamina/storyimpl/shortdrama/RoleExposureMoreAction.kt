/*
 * Adapts the fragment's handleRoleExposureMoreClick call into a () -> Unit callback.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

private class RoleExposureMoreAction(
    private val fragment: ShortDramaCreationEditFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.handleRoleExposureMoreClick()
    }
}
