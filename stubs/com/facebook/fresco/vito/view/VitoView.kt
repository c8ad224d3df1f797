// Stand-in for Fresco Vito's view entry point (com.facebook.fresco.vito.view.VitoView, vito-view),
// which no registry serves: show() shows the placeholder, decodes the uri through Fresco's image
// pipeline and sets the bitmap on the ImageView, then tells the listener.
package com.facebook.fresco.vito.view

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.facebook.common.executors.UiThreadImmediateExecutorService
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.fresco.vito.listener.BaseImageListener
import com.facebook.fresco.vito.options.ImageOptions
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.facebook.common.references.CloseableReference

object VitoView {
    private const val ORIGIN_NETWORK = 2

    /** What init is given; show() draws through Fresco's pipeline either way. */
    interface Implementation

    @Volatile
    private var implementation: Implementation? = null

    @JvmStatic
    fun init(implementation: Implementation) {
        this.implementation = implementation
    }

    @JvmStatic
    fun show(uri: Uri?, imageOptions: ImageOptions, imageListener: BaseImageListener?, target: View) {
        show(uri, imageOptions, null, imageListener, target)
    }

    @JvmStatic
    fun show(uri: Uri?, imageOptions: ImageOptions, callerContext: Any?, imageListener: BaseImageListener?, target: View) {
        val imageView = target as? ImageView ?: return
        val id = System.identityHashCode(imageView).toLong()
        if (imageOptions.placeholderRes != 0) {
            imageView.setImageResource(imageOptions.placeholderRes)
        }
        if (uri == null) {
            imageListener?.onFailure(id, null, IllegalArgumentException("no uri"))
            return
        }
        imageView.tag = uri
        val request = ImageRequestBuilder.newBuilderWithSource(uri)
            .setResizeOptions(imageOptions.resizeOptions)
            .build()
        Fresco.getImagePipeline().fetchDecodedImage(request, callerContext).subscribe(
            object : BaseBitmapDataSubscriber() {
                override fun onNewResultImpl(bitmap: Bitmap?) {
                    // A later show() on the same view wins; this result is then dropped.
                    if (bitmap == null || imageView.tag != uri) return
                    val drawable = BitmapDrawable(imageView.resources, bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false))
                    imageView.setImageDrawable(drawable)
                    imageListener?.onFinalImageSet(id, ORIGIN_NETWORK, null, drawable)
                }

                override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                    imageListener?.onFailure(id, null, dataSource.failureCause ?: IllegalStateException("load failed"))
                }
            },
            UiThreadImmediateExecutorService.getInstance()
        )
    }
}
