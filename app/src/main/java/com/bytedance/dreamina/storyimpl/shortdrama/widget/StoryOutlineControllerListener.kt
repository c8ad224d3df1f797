/*
 * Turns Fresco controller events into one callback: true when the final image is set, false on
 * failure.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.widget

import android.graphics.drawable.Animatable
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo

// 仅关注加载成功与失败。
internal class StoryOutlineControllerListener(
    private val onResult: (Boolean) -> Unit,
) : BaseControllerListener<Any?>() {
    override fun onFinalImageSet(
        id: String?,
        imageInfo: Any?,
        animatable: Animatable?,
    ) {
        // The cast narrows the loosely typed image info so it matches notifyImageSet.
        notifyImageSet(id, imageInfo as ImageInfo?, animatable)
    }

    fun notifyImageSet(
        id: String?,
        imageInfo: ImageInfo?,
        animatable: Animatable?,
    ) {
        // The id, image info and animatable are ignored; only success is reported.
        onResult(true)
    }

    override fun onFailure(
        id: String?,
        throwable: Throwable?,
    ) {
        onResult(false)
    }
}
