package com.bytedance.android.broker

/**
 * apiService is the lookup key; proxyService only reaches the proxy when dispatch yields null.
 */
class BrandAgent<S>(private val apiService: Class<S>, private val proxyService: Class<*>?) : Agent() {
    //todo 是否要加这个
    private var serviceName: String? = null

    fun <T> list2(): List<T>? {
        var list: List<T>?
        //创建一个结果列表
        list = if (getArgs() == null) {
            //如果 argument 是 null，dispatch 函数采用无参分发
            getDispatcher()?.dispatch(apiService, serviceName)
        } else {
            //如果 argument 不是 null，dispatch 函数采用有参分发
            getDispatcher()?.dispatch(apiService, serviceName, *(getArgs()!!))
        }
        // Only null triggers the fallback; an empty list from a custom dispatcher is returned as
        // is.
        if (list == null) {//调动工厂方法创建实例
            list = getProxy()?.createProxy(proxyService, getServiceClass()
                ).let {
                    it?.let { impl ->
                        //将 impl 添加至结果列表
                        listOf(impl as T)
                    }
                }
        }
        return list
    }

    /**
     * Zero implementations give null; more than one throws, listing their class names.
     */
    override fun <T> first2(): T? {
        val implList = list2<T>()
        if (implList != null && implList.isNotEmpty()) {
            if (implList.size > 1) {
                val implClazzList = implList.map {
                    (it as Any)::class.java.name
                }

                var message = "[Broker-Error] find multiple services: $implClazzList"
                println(message)
                message = ("Find multiple services, first() not allowed, please use list() method."
                        + "\n Duplicated services: $implClazzList")
                throw RuntimeException(message)
            }
            return implList.first()
        }
        return null
    }

    /** The one implementation typed as the service; with none it is null, as first2 gives. */
    @Suppress("UNCHECKED_CAST")
    fun first(): S = first2<S>() as S

    fun firstOrNull(): S? = first2<S>()

    /** [first] under the call forms the callers use: get(), e(), getService() and api(). */
    fun get(): S = first()

    fun e(): S = first()

    fun getService(): S = first()

    fun api(): S = first()
}
