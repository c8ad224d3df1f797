/*
 * Names an image by id and may carry feature bytes for a clustering call.
 */
package cn.brimelin.cloud.sdk.jni

data class ClusterRequest(val imageId: String) {
    var similarFeature: ByteArray? = null
}
