/*
 * Wraps a native vision engine over JNI, where constructing the object creates a native instance
 * and every method passes that instance's handle back to C++. A graph is loaded from a file path
 * or from JSON text. Images are then classified, and cluster requests are grouped. destroy
 * releases the instance.
 */
package cn.brimelin.cloud.sdk.jni

/**
 * C++ 视觉相册库导出的接口
 */
class NativeLibrary(initConfig: InitConfig) {

    companion object {
        init {
            // Runs once, when the class is first used, before nativeCreate can be called.
            System.loadLibrary("ever_cloud_native_lib")
        }
    }

    /**
     * Opaque handle to the native instance, only meaningful to the native side.
     */
    private val mNativePtr: Long

    init {
        mNativePtr = nativeCreate(initConfig)
    }

    fun destroy() {
        nativeDestroy(mNativePtr)
    }

    fun removeGraph() {
        nativeRemoveGraph(mNativePtr)
    }

    fun initGraph(algorithmGraphConfigPath: String){
        nativeInitGraph(mNativePtr, algorithmGraphConfigPath)
    }

    fun initGraphJson(algorithmGraphConfig: String){
        nativeInitGraphContent(mNativePtr, algorithmGraphConfig)
    }

    fun processCvAssetScene(buffer: ImageBuffer): CvAssetSceneInfo {
        return nativeProcessCvAssetScene(mNativePtr, buffer)
    }

    fun processCvPorn(buffer: ImageBuffer): PornSceneInfo{
        return nativeProcessCvPornScene(mNativePtr,buffer)
    }

    /**
     * Sends all requests in one native call and returns a single response.
     */
    fun processSimilarCluster(clusterRequests: Array<ClusterRequest>): ClusterResponse{
        return nativeSimilarClusterScene(mNativePtr, clusterRequests)
    }

    private external fun nativeCreate(bachInitConfig: InitConfig): Long

    private external fun nativeDestroy(mNativePtr: Long)

    /**
     * The Long results of the three graph calls are discarded by their public wrappers.
     */
    private external fun nativeInitGraph(mNativePtr: Long, algorithmGraphConfigPath: String): Long

    private external fun nativeInitGraphContent(mNativePtr: Long, algorithmGraphConfig: String): Long

    private external fun nativeRemoveGraph(mNativePtr: Long): Long

    private external fun nativeProcessCvAssetScene(mNativePtr: Long,
                                                   imageBuffer: ImageBuffer): CvAssetSceneInfo

    private external fun nativeProcessCvPornScene(mNativePtr: Long, imageBuffer: ImageBuffer): PornSceneInfo

    private external fun nativeSimilarClusterScene(mNativePtr: Long, clusterRequests: Array<ClusterRequest>): ClusterResponse


}
