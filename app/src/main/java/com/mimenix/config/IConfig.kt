/*
 * Default config contract: create builds a new instance reflectively, and interceptor defaults to
 * none.
 */
package com.mimenix.config

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider

interface IConfig<T> : IDefaultValueProvider<T> {
    /**
     * Requires a no-argument constructor on the runtime class, or newInstance throws.
     */
    override fun create(): T {
        @Suppress("UNCHECKED_CAST")
        return javaClass.getDeclaredConstructor().newInstance() as T
    }

    fun interceptor(): IConfigInterceptor? = null
}
