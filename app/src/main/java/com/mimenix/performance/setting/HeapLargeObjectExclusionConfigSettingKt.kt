/*
 * Reports whether the process runs 64-bit, using Process.is64Bit() from API 23 upward and
 * NativeToolUtil on older releases.
 */
@file:JvmName("HeapLargeObjectExclusionConfigSettingKt")

package com.mimenix.performance.setting

import android.os.Build
import android.os.Process

import com.bytedance.osfix.NativeToolUtil

fun is64Bit(): Boolean {
  return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) Process.is64Bit() else NativeToolUtil.is64runtime()
}
