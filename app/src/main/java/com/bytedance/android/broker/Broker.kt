package com.bytedance.android.broker

/**
 * Process-wide singleton; the default lazy is synchronized, so concurrent first calls build one
 * instance.
 */
class Broker private constructor() {
    companion object {
        private val instanceLazy = lazy { Broker() }

        fun getInstance() = instanceLazy.value

        /** [getInstance] under the call forms the callers use: get(), a() and b.a(). */
        fun get() = getInstance()

        fun a() = getInstance()

        val b get() = this
    }

    /** [createAgent] under the call forms the callers use: with(X) and a(X). */
    fun <T> with(apiService: Class<T>) = createAgent(apiService)

    fun <T> a(apiService: Class<T>) = createAgent(apiService)

    /**
     * 创建一个 Agent，返回一个 Agent 的实例
     * apiService 是代理接口的字节码
     * @param apiService api 接口类
     */
    fun <T> createAgent(apiService: Class<T>): BrandAgent<T> {
        // The interface doubles as its own proxy fallback.
        return createAgent(apiService, apiService)
    }

    /**
     * 创建一个 Agent，返回一个 Agent 的实例
     * apiService 是代理接口的字节码
     * proxyService 是用于动态代理的实现接口（默认是 apiService），benchmarkService 是防止
     * 没有任何实现类「完全透明」时进行动态代理而留下的后路。
     * @param apiService api 接口类
     * @param benchmarkService 接口类
     */
    fun <T> createAgent(apiService: Class<T>, benchmarkService: Class<*>?): BrandAgent<T> {
        return BrandAgent(apiService, benchmarkService)
    }
}
