package com.mimenix.util

import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileDescriptor

/** ExifInterface opened from a path, a file or a file descriptor. */
class ExifInterface2 private constructor(private val exif: ExifInterface) {
    constructor(path: String) : this(ExifInterface(path))
    constructor(file: File) : this(ExifInterface(file))
    constructor(fd: FileDescriptor) : this(ExifInterface(fd))

    fun getAttribute(tag: String): String? = exif.getAttribute(tag)

    fun getAttributeInt(tag: String, defaultValue: Int): Int = exif.getAttributeInt(tag, defaultValue)

    fun setAttribute(tag: String, value: String?) = exif.setAttribute(tag, value)

    fun saveAttributes() = exif.saveAttributes()
}
