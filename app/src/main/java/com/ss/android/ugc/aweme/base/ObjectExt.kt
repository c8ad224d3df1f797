/*
 * Estimates an object's size as the byte length of its Java serialization; null, or any
 * IOException (including NotSerializableException for a non-Serializable object), yields -1.
 */
package com.ss.android.ugc.aweme.base

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectOutputStream

fun Any?.estimateObjectSize(): Long {
    this ?: return -1
    return try {
        ByteArrayOutputStream().use { byteArrayOutputStream ->
            ObjectOutputStream(byteArrayOutputStream).use {
                it.writeObject(this)
                it.flush()
                byteArrayOutputStream.size().toLong()
            }
        }
    } catch (e: IOException) {
        -1
    }
}
