package com.lemon.lv.database.entity

import com.lemon.lv.database.LVAccountDatabase

/**
 * The account default calls LVAccountDatabase.getAccode() on each construction that omits it.
 */
data class LongRecord constructor(
    override val account: Account = LVAccountDatabase.getAccode(),
    override val rKey: String = "",
    override val rValue: Long = 0L,
) : BaseKvRecord<Long>() {
    override fun toString(): String {
        return "LongRecord(account=$account, rKey=$rKey, rValue=$rValue)"
    }
}
