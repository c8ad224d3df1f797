package com.lm.components.monitor

/**
 * Only getTimestamp is non-null; the other two getters may return null.
 */
interface IDynamicParams {

    /**
     * 动态设置 session id
     */
    fun getSessionId(): String?

    /**
     * 自定义事件基础上传的曝光参数
     */
    fun getCustomParams(): Map<String, String>?

    /**
     * 获取服务端时间
     * @return 服务端时间
     */
    fun getTimestamp(): Long
}
