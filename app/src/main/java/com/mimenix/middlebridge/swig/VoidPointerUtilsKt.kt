/*
 * Wraps native addresses in SWIG void-pointer types and copies native byte buffers into Java
 * arrays, and JvmName fixes the class name seen from Java.
 */
@file:JvmName("VoidPointerUtilsKt")

package com.mimenix.middlebridge.swig

import android.view.Surface
import com.mimenix.middlebridge.utils.BitmapJNIUtils

// Shared pointer wrapper with no native address
private val NULL_VOID_POINTER = SWIGTYPE_p_void()

fun getNullVoidPointer(): SWIGTYPE_p_void {
    // Every call returns the same shared instance.
    return NULL_VOID_POINTER
}

fun toVoidPointer(pointer: Long): SWIGTYPE_p_void {
    return SWIGTYPE_p_void(pointer, false)
}

fun Surface.getSurfacePointer(): Long {
    return NativeBridge.nativePointerSurface(this)
}

fun SWIGTYPE_p_unsigned_char.toByteArray(size: Int): ByteArray {
    return FileEncryptUtils.getByteArray(SWIGTYPE_p_unsigned_char.getCPtr(this), size)
}

fun SWIGTYPE_p_unsigned_char.getBitmapRawBytes(width: Int, height: Int): ByteArray? {
    val bitsPerByte = 8
    // Four bytes per pixel are assumed, so 100 by 50 requests 100 * 50 * 4 = 20,000 bytes.
    val bitsPerPixel = 32
    return BitmapJNIUtils.getBitmapRawByteArray(
        SWIGTYPE_p_unsigned_char.getCPtr(this),
        width * height * (bitsPerPixel / bitsPerByte)
    )
}
