/*
 * Result of processCvPorn for one asset; both flags start as false.
 */
package cn.brimelin.cloud.sdk.jni

data class PornSceneInfo(val assetId: String) {
    var status: Boolean = false
    var isPorn:Boolean = false
}
