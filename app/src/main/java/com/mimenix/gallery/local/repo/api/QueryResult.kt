package com.mimenix.gallery.local.repo.api

/**
 * A page of query results, or the error that stopped the query.
 */
sealed class QueryResult<T> {

    class Success<T>(val list: List<T>, val hasMore: Boolean) : QueryResult<T>()

    class Failed<T>(val error: Throwable) : QueryResult<T>()

    companion object {
        fun <T> empty(): Success<T> = Success(emptyList(), false)

        fun <T> success(list: List<T>, hasMore: Boolean): QueryResult<T> = Success(list, hasMore)

        fun <T> error(error: Throwable): QueryResult<T> = Failed(error)
    }
}
