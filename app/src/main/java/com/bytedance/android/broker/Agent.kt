/*
 * Holds what a lookup needs: a proxy factory, a dispatcher, a reflect object and call arguments.
 * Each can be replaced through chained setters that return the same agent, and subclasses read
 * them through the protected getters. Subclasses implement first2 to produce one implementation.
 */
package com.bytedance.android.broker

abstract class Agent {
    private var serviceClass: Class<*>? = null
    private var dispatcher: Dispatcher? = null
    private var proxy: DynamicProxy? = null
    private var reflect: Reflect? = null
    private var args: Array<out Any>? = null

    protected fun getArgs() = args

    protected fun getProxy() = proxy

    protected fun getDispatcher() = dispatcher

    protected fun getServiceClass() = serviceClass

    init {
        proxy = DynamicProxy()
        // The default dispatcher is an anonymous subclass that keeps the base dispatch behaviour
        // unchanged.
        dispatcher = object : Dispatcher() {}
        reflect = object : Reflect() {}
    }

    fun setDispatcher(dispatcher: Dispatcher): Agent {
        this.dispatcher = dispatcher
        return this
    }

    fun setProxy(proxy: DynamicProxy): Agent {
        this.proxy = proxy
        return this
    }

    fun setReflect(reflect: Reflect): Agent {
        this.reflect = reflect
        return this
    }

    fun setArgs(vararg args: Any): Agent {
        this.args = args
        return this
    }

    /**
     * 返回第一个 impl
     * @return impl
     */
    abstract fun <T> first2(): T?

}
