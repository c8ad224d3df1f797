// Stand-in for Fresco Vito's image listener (com.facebook.fresco.vito.listener.BaseImageListener,
// vito-core), which no registry serves (only vito-options/-renderer/-source are published): the
// callbacks VitoView calls when a load ends, each doing nothing unless overridden.
package com.facebook.fresco.vito.listener

import android.graphics.drawable.Drawable
import com.facebook.imagepipeline.image.ImageInfo

open class BaseImageListener {
    open fun onFinalImageSet(id: Long, imageOrigin: Int, imageInfo: ImageInfo?, drawable: Drawable?) {
    }

    open fun onFailure(id: Long, error: Drawable?, throwable: Throwable) {
    }
}
