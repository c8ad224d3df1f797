/*
 * Plain FrameLayout subclass whose onMeasure only delegates to the parent.
 */
package com.ss.android.layerplayer.mixfix

import android.content.Context
import android.widget.FrameLayout

class MixFixFrameLayout(context: Context) : FrameLayout(context) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
