/*
 * Loads two native libraries in a fixed order and runs native initialization once, on first access
 * to the object, before any metadata read or write call.
 */
package com.bytedance.dreamina.utils.file

object FFmpegUtils {
    init {
        System.loadLibrary("ttffmpeg")
        System.loadLibrary("dream-utils")
        nativeInitializeFFmpeg()
    }

    @JvmStatic
    external fun nativeInitializeFFmpeg()

    @JvmStatic
    external fun nativeReadMetadata(inFilePath: String, metadata: Map<String, String?>): Int

    @JvmStatic
    external fun nativeWriteMetadata(inFilePath: String, outFilePath: String, metadata: Map<String, String>): Int
}
