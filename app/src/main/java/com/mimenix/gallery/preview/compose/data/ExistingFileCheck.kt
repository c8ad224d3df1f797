/*
 * Reports whether a file exists at the given path by asking PolarisFileWrapper.
 */
package com.mimenix.gallery.preview.compose.data

import com.bytedance.security.android.aopcheck.PolarisFileWrapper

internal suspend fun fileExists(path: String): Boolean = PolarisFileWrapper(path).exists()
