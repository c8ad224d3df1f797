package com.lemon.lv.database.entity

/**
 * How often the follow guide was shown for one record id of an account, whether it fired, the ids
 * it listed, and when it was last written.
 */
data class FollowGuideRecord(
    private val account: Account,
    private val rId: Long,
    private val count: Long,
    private val fire: Boolean,
    val list: List<String>
) : BaseCountRecord() {
    var timestamp: Long = 0L

    override fun getAccount(): Account = account

    override fun getRId(): Long = rId

    override fun getCount(): Long = count

    override fun getFire(): Boolean = fire
}
