package com.lemon.lv.database.entity

import com.lemon.lv.database.LVAccountDatabase

/**
 * Without an explicit account, LVAccountDatabase.getAccount() is read at each construction.
 */
data class BooleanRecord(
    private val account: Account = LVAccountDatabase.getAccount(),
    private val rKey: String = "",
    private val rValue: Boolean = false
) : BaseKvRecord<Boolean>() {

    override fun getAccount(): Account = account

    override fun getRKey(): String = rKey

    override fun getRValue(): Boolean = rValue

}
