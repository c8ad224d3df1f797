package com.lemon.lv.clipmonetize.platform

/** 处理 Deeplink 的能力注入；- 由平台实现具体跳转逻辑（Android/iOS 各自实现）；- 业务层通过本接口发起跳转，避免耦合平台 API */
open class IDeeplink {
    /**
     * 使用path去做请求，由platform实现具体跳转逻辑，body是用于填充的变量
     */
    @Deprecated("")
    public open fun handleDeeplink(path: String, body: Map<String, Any>?): Boolean {
        // The default handles nothing and returns false, so false means no navigation happened.
        return false
    }
}
