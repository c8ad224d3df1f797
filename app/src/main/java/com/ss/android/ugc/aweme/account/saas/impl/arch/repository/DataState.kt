/*
 * Outcome of DataRepository.getData: Success holds data and its DataSource, Error the caught
 * throwable.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch.repository

// 数据状态
sealed class DataState<out T> {
    data class Success<T>(val data: T, val source: DataSource) : DataState<T>()
    data class Error(val error: Throwable) : DataState<Nothing>()
}
