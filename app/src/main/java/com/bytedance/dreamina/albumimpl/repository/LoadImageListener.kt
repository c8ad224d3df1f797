/*
 * Fresco controller listener for AlbumPreload.loadImage that carries every argument needed to
 * restart the load. On failure it calls loadImage again with allowRetry false, so a second Fresco
 * failure lands in loadImageByBitmap, and the chain stops after at most two Fresco attempts. On
 * success, onFinalImageSet goes through handleFinalImage, which runs the optional completion
 * function. That same function is passed along with each retry or fallback, so the later path can
 * run it.
 */
package com.bytedance.dreamina.albumimpl.repository

import android.graphics.drawable.Animatable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import kotlinx.coroutines.CoroutineScope

class LoadImageListener(

    private val allowRetry: Boolean,

    private val view: SimpleDraweeView,

    private val path: String,

    private val mimeType: String,

    private val scope: CoroutineScope,

    private val function: (() -> Unit)?

) : BaseControllerListener<ImageInfo?>() {


    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    init {

        if (changeQuickRedirect != null && PatchProxy.a(

                arrayOf(

                    (if (allowRetry) 1 else 0).toByte(),

                    view,

                    path,

                    mimeType,

                    scope,

                    function

                ),

                this,

                changeQuickRedirect,

                false,

                23095

            ).a

        ) {

        }

    }

    override fun onFailure(

        id: String,

        throwable: Throwable

    ) {

        if (changeQuickRedirect != null && PatchProxy.a(

                id,

                throwable,

                this,

                changeQuickRedirect,

                false,

                23097

            ).a

        ) {

            return

        }

        // Retry once through Fresco, then fall back to decoding the bitmap directly
        if (allowRetry) {

            // Passing allowRetry false here bounds the retry to one. Passing true again would keep
            // reloading a file that Fresco cannot decode.
            AlbumPreload.loadImage(

                view,

                path,

                mimeType,

                scope,

                false,

                function

            )

        } else {

            AlbumPreload.loadImageByBitmap(

                view,

                path,

                scope,

                function

            )

        }

    }

    /**
     * Only the final image triggers function; intermediate images go to the base listener, which
     * this class does not override.
     */
    override fun onFinalImageSet(

        id: String?,

        imageInfo: ImageInfo?,

        animatable: Animatable?

    ) {

        handleFinalImage(

            id,

            imageInfo,

            animatable

        )

    }

    fun handleFinalImage(

        id: String?,

        imageInfo: ImageInfo?,

        animatable: Animatable?

    ) {

        if (changeQuickRedirect != null && PatchProxy.a(

                id,

                imageInfo,

                animatable,

                this,

                changeQuickRedirect,

                false,

                23096

            ).a

        ) {

            return

        }

        function?.invoke()

    }

}
