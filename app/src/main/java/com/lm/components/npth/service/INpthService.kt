package com.lm.components.npth.service

import com.lm.components.npth.IAlogUploadStrategy

/**
 * Npth服务
 */
interface INpthService {

    /**
     * 配置alog文件上传器
     * @param alogFilePath alog文件保存路径
     * @param flushAlogDataToFile 刷新数据到文件的回调
     * @param alogUploadStrategy alog上传策略，默认实现DefaultAlogUploadStrategy
     */
    fun crashAlogUploaderConfig(alogFilePath: String, flushAlogDataToFile: () -> Unit, alogUploadStrategy: IAlogUploadStrategy = DefaultAlogUploadStrategy())
}
