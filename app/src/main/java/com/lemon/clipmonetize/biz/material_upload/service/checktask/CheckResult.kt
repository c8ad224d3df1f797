/*
 * Sealed outcome of a check: Success wraps data, and Failed holds a code (default -1) and a
 * message.
 */
package com.lemon.clipmonetize.biz.material_upload.service.checktask

sealed class CheckResult<out T> {
    data class Success<T>(private val data: T) : CheckResult<T>()
    data class Failed<T>(
        private val code: Int = -1,
        val message: String = ""
    ): CheckResult<T>()
}
