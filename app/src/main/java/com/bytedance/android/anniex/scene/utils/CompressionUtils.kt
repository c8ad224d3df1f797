package com.bytedance.android.anniex.scene.utils

/**
 * Both calls are identity functions, so compressed and decompressed forms match.
 */
object CompressionUtils {
    // Returns the input unchanged.
    fun compress(input: String): String {
        return input
    }

    // Returns the input unchanged.
    fun decompressBase64(base64Input: String): String {
        return base64Input
    }
}
