/*
 * Delivers a decoded bitmap to a SimpleDraweeView, acting as a (Bitmap?) -> Unit function so
 * getBitmap can hand over its result without knowing about views. invoke ignores null; otherwise
 * it posts to the view, where applyBitmapToView wraps the bitmap in a BitmapDrawable, sets it on
 * the hierarchy and then runs the optional completion function.
 */
package com.bytedance.dreamina.albumimpl.repository

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.facebook.drawee.view.SimpleDraweeView

class ApplyBitmapCallback(

    private val view: SimpleDraweeView,

    private val function: (() -> Unit)?

) : (Bitmap?) -> Unit {


    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private fun applyBitmapToView(

            view: SimpleDraweeView,

            bitmap: Bitmap,

            function: (() -> Unit)?
        ) {

            if (changeQuickRedirect != null && PatchProxy.a(

                    view,

                    bitmap,

                    function,

                    null,

                    changeQuickRedirect,

                    true,

                    23102

                ).a

            ) {

                return

            }

            val drawableImpl = BitmapDrawable(view.resources, bitmap)

            // Progress 1.0 marks the image as fully loaded, and the true flag sets it immediately,
            // before function is called.
            view.hierarchy.setImage(drawableImpl, 1.0F, true)

            function?.invoke()

        }

    }

    init {

        if (changeQuickRedirect != null && PatchProxy.a(

                view,

                function,

                this,

                changeQuickRedirect,

                false,

                23103

            ).a

        ) {

        }

    }

    override fun invoke(bitmap: Bitmap?) {

        if (changeQuickRedirect != null && PatchProxy.a(

                bitmap,

                this,

                changeQuickRedirect,

                false,

                23101

            ).a

        ) {

            return

        }

        // The drawable has to be set on the UI thread
        bitmap?.let {

            // A null bitmap is dropped before this post, so function is not called when decoding
            // fails.
            view.post {

                applyBitmapToView(

                    view,

                    it,

                    function

                )

            }

        }

    }

}
