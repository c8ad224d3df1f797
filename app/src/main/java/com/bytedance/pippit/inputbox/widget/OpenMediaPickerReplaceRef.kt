/*
 * Adapts the fragment into a two-argument callback that passes a type string and the picked media
 * items to its replace handler.
 */
package com.bytedance.pippit.inputbox.widget

import com.mimenix.media.PPMediaPickerResult
import kotlin.jvm.functions.Function2

@JvmInline
internal value class OpenMediaPickerReplaceRef(
    private val receiver: InputBoxFragment,
) : Function2<String, List<PPMediaPickerResult.MediaItem>, Unit> {
    override fun invoke(types: String, itemList: List<PPMediaPickerResult.MediaItem>) {
        receiver.onReplaceMediaPicked(types, itemList)
    }
}
