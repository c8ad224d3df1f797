/*
 * Produces a new blank 10x10 ARGB_8888 bitmap on every invocation.
 */
package com.bytedance.dreamina.web

import android.graphics.Bitmap

object EmptyVideoPosterProvider : () -> Bitmap {
    override fun invoke(): Bitmap {
        return Bitmap.createBitmap(10,10, Bitmap.Config.ARGB_8888)
    }
}
