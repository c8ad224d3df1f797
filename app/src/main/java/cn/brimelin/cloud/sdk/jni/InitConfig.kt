/*
 * Startup settings handed to nativeCreate when a NativeLibrary is constructed.
 */
package cn.brimelin.cloud.sdk.jni

data class InitConfig(
    val appName: String,
    val deviceName: String,
    val modelNamePathMap: Map<String, String>
) {
}
