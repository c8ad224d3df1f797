/*
 * Holds a login flag and a numeric id as one comparable value.
 */
package com.ralmedor.main.history.product

data class ProductHistoryAccountIdentity(
    private val isLogin: Boolean,
    private val userId: Long
)
