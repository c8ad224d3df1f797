package com.lemon.lv.database.entity

import com.lemon.lv.database.LVAccountDatabase

/**
 * The default account is read at each construction, so it follows the current account.
 */
data class ListStringRecord(
    override val account: Account = LVAccountDatabase.getAUID(),
    override val rKey: String = "",
    override val rValue: List<String> = listOf()
) : BaseKvRecord<List<String>>()
