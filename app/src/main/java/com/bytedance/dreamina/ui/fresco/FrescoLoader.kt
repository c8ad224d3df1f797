/*
 * The default IImageLoader sets the bitmap directly on the view and reports any Throwable to
 * EnsureManager instead of letting it propagate.
 */
package com.bytedance.dreamina.ui.fresco

import android.graphics.Bitmap
import com.bytedance.services.apm.api.EnsureManager
import com.facebook.drawee.view.SimpleDraweeView

class FrescoLoader : IImageLoader {

    override fun displayBitmap(bitmap: Bitmap, draweeView: SimpleDraweeView) {
        try {
            draweeView.setImageBitmap(bitmap)
        } catch (e: Throwable) {
            EnsureManager.ensureNotReachHere(e)
        }
    }

}
