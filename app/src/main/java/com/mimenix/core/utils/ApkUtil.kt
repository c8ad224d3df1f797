package com.mimenix.core.utils

/** Facts about the installed package. */
object ApkUtil {
    /** Whether this process runs 64-bit (arm64-v8a) code. */
    @JvmStatic
    fun isArm64(): Boolean = android.os.Process.is64Bit()
}
