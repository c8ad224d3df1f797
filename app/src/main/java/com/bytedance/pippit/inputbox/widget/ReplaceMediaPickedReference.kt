/*
 * Adapts the fragment's onReplaceMediaPicked into a two-argument callback, so a picker can hand
 * back a target id together with its replacement items.
 */
package com.bytedance.pippit.inputbox.widget

import com.mimenix.media.PPMediaPickerResult
import kotlin.jvm.internal.FunctionReferenceImpl

private class ReplaceMediaPickedReference(fragment: InputBoxFragment) : FunctionReferenceImpl(
    2,
    fragment,
    InputBoxFragment::class.java,
    "onReplaceMediaPicked",
    "onReplaceMediaPicked(Ljava/lang/String;Ljava/util/List;)V",
    0
), Function2<String, List<PPMediaPickerResult.MediaItem>, Any?> {
    /**
     * The receiver is the fragment given to the constructor, so this cast holds.
     */
    override fun invoke(targetId: String, media: List<PPMediaPickerResult.MediaItem>) {
        (receiver as InputBoxFragment).onReplaceMediaPicked(targetId, media)
    }
}
