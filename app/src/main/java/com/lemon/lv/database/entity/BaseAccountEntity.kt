/*
 * Base for account-owned records; valid only while getAccount() isn't Account.EMPTY.
 */
package com.lemon.lv.database.entity

abstract class BaseAccountEntity {

    open fun isValid(): Boolean {
        return getAccount().isNotEmpty()
    }

    abstract fun getAccount(): Account
}
