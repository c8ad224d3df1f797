/*
 * Represents the outcome of a remote product list fetch: Success holds the list, and Failure holds
 * a numeric code and message.
 */
package com.lemon.clipmonetize.biz.product_service

sealed interface RemoteProductListResult {
    data class Success(
        val productList: ProductList
    ) : RemoteProductListResult

    data class Failure(
        val code: Int,
        val message: String
    ) : RemoteProductListResult {
        /**
         * These getters are aliases that return code and message unchanged on each read.
         */
        val errorCode: Int
            get() = code

        val errorMessage: String
            get() = message
    }
}
