/*
 * Carries one Long value under a key for an account, and hands each field to BaseKvRecord through
 * the getter overrides.
 */
package com.lemon.lv.database.entity

import com.lemon.lv.database.LVAccountDatabase

/**
 * The account default calls LVAccountDatabase.getAccount() on each construction that omits it.
 */
data class LongRecord constructor(
    private val account: Account = LVAccountDatabase.getAccount(),
    private val rKey: String = "",
    private val rValue: Long = 0L,
) : BaseKvRecord<Long>() {
    override fun getAccount(): Account = account

    /**
     * With all defaults, the record holds the current account, an empty key and 0L.
     */
    override fun getRKey(): String = rKey

    override fun getRValue(): Long = rValue

    override fun toString(): String {
        return "LongRecord(account=$account, rKey=$rKey, rValue=$rValue)"
    }
}
