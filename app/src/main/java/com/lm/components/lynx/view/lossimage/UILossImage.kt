/*
 * Provides an image UI element whose loaded bitmaps are flattened onto an opaque white background.
 * The a() method gives the image loader a Transformer that passes any bitmap it receives to
 * toOpaqueBitmap. That function copies the bitmap into a new RGB_565 bitmap of the same size. Both
 * toOpaqueBitmap and the constructor consult changeQuickRedirect first, and toOpaqueBitmap returns
 * the redirect's bitmap when the redirect reports the call handled.
 */
package com.lm.components.lynx.view.lossimage

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.lynx.tasm.ui.imageloader.LynxImageLoader
import com.bytedance.lynx.tasm.ui.imageloader.UIImage
import com.bytedance.lynx.tasm.ui.imageloader.UIImageView
import com.zenlafen.tasm.behavior.LynxContext

class UILossImage(context: LynxContext?) : UIImage<UIImageView>(context) {
    
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        // Draws the source onto a white RGB_565 bitmap, so transparent areas become white.
        private fun toOpaqueBitmap(source: Bitmap): Bitmap {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val proxyResult = PatchProxy.a(source, null, redirect, true, 140715)
                if (proxyResult.a) return proxyResult.b as Bitmap
            }
            // RGB_565 has no alpha channel and uses 2 bytes per pixel. A 100 x 50 source therefore
            // yields a 10,000-byte bitmap, where ARGB_8888 would need 20,000 bytes.
            val result = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.RGB_565)
            val canvas = Canvas(result)
            canvas.drawColor(Color.WHITE)
            // With no Paint, the source is blended over the white fill at the origin. A fully
            // transparent pixel ends up white, and a half-transparent pixel is mixed with white.
            canvas.drawBitmap(source, 0F, 0F, null)
            return result
        }
        
    }
    
    init {
        // Hotfix hook; its result is ignored in a constructor.
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(context, this, redirect, false, 140716).a) {
        }
    }
    
    /**
     * This builds a new stateless Transformer on each call, so every call returns an equivalent
     * transformer.
     */
    public override fun a(): LynxImageLoader.Transformer {
        return LynxImageLoader.Transformer { source -> toOpaqueBitmap(source) }
    }
}
