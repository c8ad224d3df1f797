/*
 * Blurs a bitmap in place with RenderScript's intrinsic blur, run by Fresco as a postprocessor on
 * the decoded image.
 */
package com.bytedance.ralmedor.ui

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import com.facebook.imagepipeline.request.BasePostprocessor

class BlurPostprocessor(
    private val context: Context,
    private val radius: Float
) : BasePostprocessor() {

    override fun process(bitmap: Bitmap) {
        val rs = RenderScript.create(context)
        val input = Allocation.createFromBitmap(rs, bitmap)
        val output = Allocation.createTyped(rs, input.type)
        val blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        // ScriptIntrinsicBlur rejects radii above 25, so a requested radius of 40 is clamped to 25
        // here.
        blur.setRadius(radius.coerceIn(0f, 25f))
        blur.setInput(input)
        blur.forEach(output)
        // The blurred pixels are written back into the bitmap Fresco passed in, because
        // process(Bitmap) works in place rather than returning a new bitmap.
        output.copyTo(bitmap)
        rs.destroy()
    }
}
