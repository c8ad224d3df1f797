/*
 * Image resource record: id, source code and pixel size.
 */
package com.bytedance.retouch.middleware

data class ResourceInfoYKImage(
    val resourceId: String,
    val source: Int,
    val width: Int,
    val height: Int
)
