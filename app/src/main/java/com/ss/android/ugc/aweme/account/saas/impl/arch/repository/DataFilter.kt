/*
 * A single-method list filter whose result may be null.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch.repository

/**
 * 存储数据过滤的类
 */
fun interface DataFilter<T : Any> {
    fun filterList(data: List<T>): List<T>?
}
