package com.ralmedor.main.viewmodel

/**
 * Tab 栏操作错误
 */
sealed class TabBarOperationError(message: String) : Exception(message) {
    /**
     * 重复的 key
     */
    class DuplicateTabKey(key: String) : TabBarOperationError("重复的 Tab key: $key")
    
    /**
     * 无效的 key
     */
    class InvalidTabKey(key: String) : TabBarOperationError("无效的 Tab key: $key")
    
    /**
     * 无效的配置
     */
    class InvalidConfiguration(reason: String) : TabBarOperationError("配置无效: $reason")
}
