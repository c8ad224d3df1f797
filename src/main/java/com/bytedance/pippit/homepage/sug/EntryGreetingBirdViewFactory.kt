/*
 * Builds a Fresco view that shows a bundled asset image as one static frame, fitted inside its
 * bounds with its aspect ratio kept.
 */
package com.bytedance.pippit.homepage.sug

import android.content.Context
import android.net.Uri
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder
import com.facebook.imagepipeline.request.ImageRequestBuilder
import kotlin.jvm.functions.Function1

private object EntryGreetingBirdViewFactory : Function1<Context, SimpleDraweeView> {
    override fun invoke(context: Context): SimpleDraweeView {
        return SimpleDraweeView(context).apply {
            hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER
            // With a zero fade duration, the image appears at once instead of fading in.
            hierarchy.setFadeDuration(0)
            // Forcing a static decode and turning off autoplay keeps the view from animating, even
            // if the webp asset is animated.
            controller = Fresco.newDraweeControllerBuilder().setImageRequest(
                ImageRequestBuilder.newBuilderWithSource(Uri.parse("asset:///homepage_p1g_greeting_bird.webp")).setImageDecodeOptions(
                    ImageDecodeOptionsBuilder().setForceStaticImage(true).build()
                ).build()
            ).setAutoPlayAnimations(false).build()
        }
    }
}
