/*
 * Loads an image URL into a SimpleDraweeView with a blur, choosing the technique by API level.
 * From Android 12 (S) the unmodified image is loaded and the view itself gets a RenderEffect blur
 * just before its next draw. Older versions attach BlurPostprocessor, so Fresco blurs the decoded
 * bitmap. Both paths pass the old controller to the builder and set the optional placeholder.
 */
@file:JvmName("BlurPostprocessorKt")

package com.bytedance.ralmedor.ui

import android.graphics.RenderEffect
import android.graphics.Shader
import android.net.Uri
import android.os.Build
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder

/** [radius] 较大时模糊更强 */
fun SimpleDraweeView.loadBlurredImage(
    imageUrl: String,
    radius: Float = 20f,
    placeholderRes: Int? = null
) {
    val uri = Uri.parse(imageUrl)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val request = ImageRequest.fromUri(uri)
        controller = Fresco.newDraweeControllerBuilder()
            .setImageRequest(request)
            .setOldController(controller)
            .build()
        placeholderRes?.let { hierarchy?.setPlaceholderImage(it) }
        // The listener removes itself on its first call, so the blur effect is set exactly once,
        // right before the next frame.
        viewTreeObserver.addOnPreDrawListener(object : android.view.ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                viewTreeObserver.removeOnPreDrawListener(this)
                // The effect blurs everything the view draws, including the placeholder, and
                // radius is not clamped on this path.
                setRenderEffect(RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.CLAMP))
                return true
            }
        })
    } else {
        val request = ImageRequestBuilder.newBuilderWithSource(uri)
            .setPostprocessor(BlurPostprocessor(context, radius))
            .build()
        controller = Fresco.newDraweeControllerBuilder()
            .setImageRequest(request)
            .setOldController(controller)
            .build()
        placeholderRes?.let { hierarchy?.setPlaceholderImage(it) }
    }
}
