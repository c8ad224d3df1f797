/*
 * Adapts the fragment's openTopicPickerPanel call into a () -> Unit callback.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

private class OpenTopicPickerAction(
    private val fragment: ShortDramaCreationEditFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.openTopicPickerPanel()
    }
}
