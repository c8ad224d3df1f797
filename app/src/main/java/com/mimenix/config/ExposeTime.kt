package com.mimenix.config

/**
 * 配置项暴露的时机
 */
enum class ExposeTime {
    /**
     * app 启动时
     */
    APP_LAUNCH,

    /**
     * 打开剪辑页
     */
    OPEN_EDIT_PAGE
}
