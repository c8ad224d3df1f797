/*
 * An abstraction for putting an already decoded Bitmap into a SimpleDraweeView.
 */
package com.bytedance.dreamina.ui.fresco

import android.graphics.Bitmap
import com.facebook.drawee.view.SimpleDraweeView

interface IImageLoader {

    fun displayBitmap(bitmap: Bitmap, draweeView: SimpleDraweeView)

}
