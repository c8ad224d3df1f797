/*
 * Models a parse outcome as either Success carrying data or Failure carrying an error string;
 * isSuccess tells them apart, and data or error is null on the opposite branch.
 */
package com.lemon.clipmonetize.biz.agent_ui_core.defaults.formatters

/**
 * 解析结果密封类
 */
sealed class ParseResult<out T> {
    abstract val data: T?
    abstract val isSuccess: Boolean
    abstract val error: String?

    // The failure text under the name the formatters read.
    val message: String?
        get() = error

    data class Success<T>(override val data: T) : ParseResult<T>() {
        override val isSuccess: Boolean = true
        override val error: Nothing? = null
    }

    /**
     * Extends ParseResult<Nothing>, which the out variance lets stand in for any ParseResult<T>.
     */
    data class Failure(override val error: String) : ParseResult<Nothing>() {
        override val isSuccess: Boolean = false
        override val data: Nothing? = null
        private val failed: Boolean = true
    }

    companion object {
        fun <T> success(value: T): ParseResult<T> {
            return Success(value)
        }

        fun <T> failure(error: String): ParseResult<T> {
            return Failure(error)
        }

        fun <T> error(error: String): ParseResult<T> = failure(error)
    }

}
