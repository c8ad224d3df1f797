/*
 * Forwards a preview item tap to the view model as a re-upload of that item's id.
 */
package com.bytedance.dreamina.storyimpl.widget.input

internal class RemixImagePreviewClick(
    private val component: KeyboardFloatingComponent
) : Function1<ImagePreviewItem, Unit> {
    override fun invoke(item: ImagePreviewItem) {
        component.viewModelRef.reUpload(item.id)
    }
}
