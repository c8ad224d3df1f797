/*
 * Base shape for paged list state: a result, the loaded items, error details, and a cursor with a
 * more-pages flag.
 */
package com.mimenix.effectplatform.repository

/**
 * Subclasses override the open vals, so reads through this type return the subclass values, and
 * lastUpdateTime is stamped at each construction.
 */
abstract class PageState<T> constructor(
    open val result: RepoResult?,
    open val effects: List<T>,
    open val errorCode: String = "",
    open val errorMessage: String = "",
    open val requestLogId: String = "",
    private val lastUpdateTime: Long = System.currentTimeMillis(),
    open val cursor: Int = 0,
    open val hasMore: Boolean = false,
)
