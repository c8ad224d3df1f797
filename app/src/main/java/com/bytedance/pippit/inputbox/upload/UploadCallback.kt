package com.bytedance.pippit.inputbox.upload

/**
 * 文件上传过程中的各生命周期回调接口。
 *
 * 该接口用于将上传流水线中的关键事件对外分发，包括上传开始、素材创建、进度更新、
 * 拒绝、完成与失败。
 */
interface UploadCallback {
    /**
     * 当整个上传批次开始执行时触发，默认不做任何处理。
     */
    fun onStart() {}

    /**
     * 当某个素材对象刚被创建并加入上传队列时触发。
     *
     * @param material 刚创建的上传素材
     */
    fun onMaterialAdded(material: UploadMaterial)

    /**
     * 当某个素材的上传进度发生变化时触发。
     *
     * @param material 正在上传的素材
     * @param progress 当前上传进度
     */
    fun onProgress(material: UploadMaterial, progress: Float)

    /**
     * 当某个素材被拒绝时触发。
     *
     * @param material 被拒绝的素材对象
     * @param code 拒绝原因的错误码
     * @param message 面向调用方的拒绝说明
     */
    fun onRejected(material: UploadMaterial, code: Int, message: String)

    /**
     * 当某个素材上传完成后触发。
     *
     * @param material 已完成上传的素材
     * @param result 文件上传完成后返回的最终结果
     */
    fun onComplete(material: UploadMaterial, result: UploadResult)

    /**
     * 当某个素材在上传流程中发生失败时触发。
     *
     * @param material 发生失败的素材对象
     * @param code 错误码，用于区分失败原因
     * @param message 面向调用方的错误说明
     */
    fun onFailed(material: UploadMaterial, code: Int, message: String)
}
