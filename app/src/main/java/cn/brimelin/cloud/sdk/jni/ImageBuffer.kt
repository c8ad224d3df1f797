/*
 * Carries one image's raw bytes and metadata into the native scene-processing calls.
 */
package cn.brimelin.cloud.sdk.jni

data class ImageBuffer(
    val assetId: String,
    val data: ByteArray,
    val width: Long,
    val height: Long,
    val format: Int,
    val rotation: Int,
    val timestamp:Double = -1.0
) {
}
