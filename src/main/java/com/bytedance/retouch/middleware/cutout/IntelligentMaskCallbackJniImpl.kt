/*
 * Adapts IIntelligentMaskCallback results for native code: onResult logs the result, splits the
 * optional Rect into four ints, and passes them with the bitmap and effect path to an external JNI
 * function, along with the pointer captured at construction.
 */
package com.bytedance.retouch.middleware.cutout

import android.graphics.Bitmap
import android.graphics.Rect

import com.bytedance.retouch.middleware.log.XTLog

internal class IntelligentMaskCallbackJniImpl(private val nativeCallbackPtr: Long) :
    IIntelligentMaskCallback {
    override fun onResult(retCode: Int, bitmap: Bitmap?, rect: Rect?, effectPath: String?) {
        XTLog.instance.logInfo(
            "IntelligentMaskCallbackJniImpl",
            "onResult: retCode = $retCode, rect = $rect, effectPath = $effectPath"
        )

        // A null rect reaches native code as 0, 0, 0, 0, which looks the same as an empty rect at
        // the origin.
        nativeOnIntelligentMaskResult(
            retCode,
            bitmap,
            rect?.left ?: 0,
            rect?.top ?: 0,
            rect?.right ?: 0,
            rect?.bottom ?: 0,
            effectPath,
            nativeCallbackPtr
        )
    }

    private external fun nativeOnIntelligentMaskResult(
        retCode: Int,
        bitmap: Bitmap?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        effectPath: String?,
        nativeCallbackPtr: Long
    )
}
