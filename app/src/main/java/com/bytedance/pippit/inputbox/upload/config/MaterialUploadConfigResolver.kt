package com.bytedance.pippit.inputbox.upload.config

/**
 * capability配置解析器抽象。
 */
interface MaterialUploadConfigResolver {

    /**
     * 根据业务方输入，解析最终capability配置。
     */
    fun resolve(input: MaterialUploadConfigInput): MaterialCapabilityConfig
}
