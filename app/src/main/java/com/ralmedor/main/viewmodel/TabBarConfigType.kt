package com.ralmedor.main.viewmodel

/**
 * 底部 Tab 配置类型：REMIX_ENABLED 的顺序包含 challenge，DEFAULT_CONFIG 不含
 */
enum class TabBarConfigType(val displayName: String) {
    DEFAULT_CONFIG("default_config"),
    REMIX_ENABLED("remix_enabled"),
}
