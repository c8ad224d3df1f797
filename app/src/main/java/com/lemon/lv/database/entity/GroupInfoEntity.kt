/*
 * Holds a conversation's ids, avatar and type codes, and exposes the ids again under group names.
 */
package com.lemon.lv.database.entity

data class GroupInfoEntity(
    val conversationShortId: Long = 0,
    val conversationId: String = "",
    val avatar: String = "",
    val conversationType: Int = 0,
    val inboxType: Int = 0
) {
    /**
     * These getters hold no state of their own and always return the conversation fields
     * unchanged.
     */
    val groupShortId
        get() = conversationShortId

    val groupId
        get() = conversationId
}
