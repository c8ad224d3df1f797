/*
 * Holds an account ID; equals isn't overridden, so only the EMPTY instance itself is empty, not
 * another Account(0L).
 */
package com.lemon.lv.database.entity

/**
 * 账号基类
 *
 * @property accountId 账号 ID
 */
open class Account(val accountId: Long = 0L) {

    open fun isNotEmpty(): Boolean {
        return this != EMPTY
    }

    override fun toString(): String {
        return "Account($accountId)"
    }

    companion object {
        val EMPTY: Account = Account(0L)
    }
}
