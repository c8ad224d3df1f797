/*
 * Pairs an account with a key and a string-list value, returned through BaseKvRecord's getter
 * overrides.
 */
package com.lemon.lv.database.entity

import com.lemon.lv.database.LVAccountDatabase

/**
 * Omitting account calls LVAccountDatabase.getAccount() at construction time.
 */
data class ListStringRecord(
    private val account: Account = LVAccountDatabase.getAccount(),
    private val rKey: String = "",
    private val rValue: List<String> = listOf()
) : BaseKvRecord<List<String>>() {
    override fun getAccount(): Account = account

    override fun getRKey(): String = rKey

    override fun getRValue(): List<String> = rValue
}
