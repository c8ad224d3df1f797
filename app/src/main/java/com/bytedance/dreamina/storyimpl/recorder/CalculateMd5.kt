/*
 * Suspending wrapper that returns a file's MD5 digest from MD5Utils.getFileMd5.
 */
package com.bytedance.dreamina.storyimpl.recorder

import com.mimenix.util.MD5Utils
import java.io.File

suspend fun calculateMd5(file: File): String = MD5Utils.getFileMd5(file)
