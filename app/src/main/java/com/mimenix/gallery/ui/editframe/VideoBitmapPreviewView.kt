/*
 * A SurfaceView that never handles touches: onTouchEvent returning false lets events go to its
 * parent or to views behind it.
 */
package com.mimenix.gallery.ui.editframe

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.SurfaceView

class VideoBitmapPreviewView constructor(
   context: Context,
   attrs: AttributeSet? ,
   defStyleAttr: Int
): SurfaceView(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }

}
