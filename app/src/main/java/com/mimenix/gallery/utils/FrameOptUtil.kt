/*
 * Bitmap extension that returns a rotated copy, unless the file-level redirect supplies a proxy
 * result first.
 */
package com.mimenix.gallery.utils

import android.graphics.Bitmap
import android.graphics.Matrix
import com.bytedance.hotfix.PatchProxy

fun Bitmap.rotateBitmap(rotate: Float): Bitmap {
    val redirect = changeQuickRedirect
    if (redirect != null) {
        val patchProxyResult = PatchProxy.a(this, rotate, null, redirect, true, 169374)
        if (patchProxyResult.a) {
            return patchProxyResult.b as Bitmap
        }
    }
    val matrix = Matrix()
    matrix.postRotate(rotate)
    // Filtering is on; a 90-degree turn swaps the dimensions, so 100x50 becomes 50x100.
    return Bitmap.createBitmap(this, 0, 0, this.getWidth(), this.getHeight(), matrix, true)
}

private var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null
