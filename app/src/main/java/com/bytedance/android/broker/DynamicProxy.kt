package com.bytedance.android.broker

import java.lang.reflect.Proxy

/**
 * The fallback when no implementation of a service is registered: a java.lang.reflect.Proxy over
 * the service interface whose every method answers [Defaults.defaultValue] of its return type.
 */
open class DynamicProxy {

    /** Null when there is no interface to proxy. */
    open fun createProxy(proxyService: Class<*>?, serviceClass: Class<*>?): Any? {
        val service = proxyService ?: serviceClass ?: return null
        if (!service.isInterface) return null
        return Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { _, method, _ ->
            Defaults.defaultValue(method.returnType)
        }
    }
}
