/*
 * Forwards a lookup to the shared store. With no arguments it asks for existing services;
 * otherwise it passes the arguments on so the services are built with them.
 */
package com.bytedance.android.broker

abstract class Dispatcher {
    open fun <T> dispatch(iService: Class<*>, s: String?, vararg args: Any?): List<T>? {
        //如果 argument 为空，dispatch 函数采用无参分发
        return if (args.isEmpty()) {
            StoreDelegateImpl.instance.forClass(iService).findServices<T>(iService, s)
        } else {
            StoreDelegateImpl.instance
                .forClass(iService)
                .findServices(iService, s, *args)
        }
    }
}
