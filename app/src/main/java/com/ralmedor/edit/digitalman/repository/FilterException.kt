/*
 * Defines a sealed exception hierarchy: API failures carry an optional error code, cache failures
 * wrap a cause, and a helper maps any Throwable into the hierarchy.
 */
package com.ralmedor.edit.digitalman.repository

/**
 * Filter模块异常体系
 * 提供类型安全的异常处理
 */
sealed class FilterException(message: String?, cause: Throwable? = null) : Exception(message, cause) {

    /**
     * 携带错误码的接口异常
     */
    class ApiException(val code: Int?, message: String?) : FilterException(message)

    /**
     * 缓存相关异常
     */
    class CacheException(message: String, cause: Throwable? = null) : FilterException(message, cause)

    companion object {
        /**
         * 将Throwable转换为FilterException
         */
        fun toFilterException(e: Throwable): FilterException {
            // FilterException instances pass through unchanged; any other Throwable becomes a
            // CacheException that keeps it as the cause.
            return when (e) {
                is FilterException -> e
                else -> CacheException("Cache operation failed", e)
            }
        }
    }
}
