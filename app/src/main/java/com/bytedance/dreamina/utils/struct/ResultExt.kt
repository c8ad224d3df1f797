/*
 * Maps a Result's value; an exception or a null from transform becomes a failure.
 */
package com.bytedance.dreamina.utils.struct

/**
 * 对Result<T>内部的数据应用转换函数
 */
inline fun <R, T> Result<T>.mapResult(transform: (T) -> R): Result<R> {
    return mapCatching { data ->
        transform.invoke(data)
            ?: throw IllegalArgumentException("Required value was null.")
    }
}
